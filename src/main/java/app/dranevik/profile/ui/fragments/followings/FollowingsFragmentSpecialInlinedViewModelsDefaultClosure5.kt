/*
 * Chooses the view model factory: the owner's default factory if it offers one, otherwise the
 * fragment's own default factory.
 */
package app.dranevik.profile.ui.fragments.followings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FollowingsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner here resolves it on first use; an owner without default factories
        // falls back to the fragment.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
