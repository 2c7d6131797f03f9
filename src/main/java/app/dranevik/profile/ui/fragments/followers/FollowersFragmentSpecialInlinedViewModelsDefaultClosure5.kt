/*
 * Picks the ViewModelProvider.Factory, using the lazily resolved owner's default factory when the
 * owner offers one and otherwise the fragment's own default.
 */
package app.dranevik.profile.ui.fragments.followers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FollowersFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the delegate resolves the owner on first use.
        val owner = ownerDelegate.value

        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory

        // The fragment's factory is used only when the owner is not a
        // HasDefaultViewModelProviderFactory. When the owner is the fragment itself, the first
        // branch already supplies that factory.
        return hasDefaultFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
