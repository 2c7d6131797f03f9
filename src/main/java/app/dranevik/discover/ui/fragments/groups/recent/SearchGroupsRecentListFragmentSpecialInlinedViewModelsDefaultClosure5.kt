/*
 * Supplies the view model factory, with the owner held apart from the fallback fragment, so the
 * two may be different objects.
 */
package app.dranevik.discover.ui.fragments.groups.recent

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/** Uses the owner's default factory, falling back to the fragment's. */
  class SearchGroupsRecentListFragmentSpecialInlinedViewModelsDefaultClosure5(private val
                                                                            fragment: Fragment,private val
                                                                            ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value may resolve the owner now; if it lacks HasDefaultViewModelProviderFactory,
        // the cast gives null and the fragment's factory is used.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
    ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
