/*
 * Returns the view model store of an owner held in a Lazy, deferring the owner's resolution until
 * the Lazy is first read.
 */
package app.dranevik.discover.ui.fragments.groups.recent

import androidx.lifecycle.ViewModelStore

import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the [ViewModelStore] of the lazily resolved owner. */
  class SearchGroupsRecentListFragmentSpecialInlinedViewModelsDefaultClosure3(private val
                                                                          ownerDelegate:Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value may run the owner producer now.
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
