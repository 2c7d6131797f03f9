/*
 * Returns the resolved owner's view-model store; the first call forces the lazy owner, and later
 * calls reuse it.
 */
package app.dranevik.discover.ui.fragments.people.search_people

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchPeoplesAllListFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
