/*
 * Chooses the view model factory: the owner's default factory if the owner provides one, otherwise
 * the fragment's own default factory.
 */
package app.dranevik.discover.ui.fragments.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DiscoverFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment,
                               private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Example: an owner that implements ViewModelStoreOwner but not
        // HasDefaultViewModelProviderFactory makes the safe cast yield null, so the fragment's
        // factory is used.
        return (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
