/*
 * Supplies the ViewModelProvider.Factory for a fragment's view models, taking it from a lazily
 * resolved store owner when that owner offers a default factory.
 */
package app.dranevik.groups.ui.fragments.pending_request

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class GroupPendingRequestFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner only when a factory is first requested.
        val owner = ownerDelegate.value
        // Any other owner falls back to the fragment's own default factory.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
