/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call initializes the Lazy,
 * later calls reuse that owner.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PeopleSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
