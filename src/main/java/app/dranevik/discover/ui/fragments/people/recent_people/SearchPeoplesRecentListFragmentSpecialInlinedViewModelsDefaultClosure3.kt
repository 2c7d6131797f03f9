/*
 * Reads the view model store from the lazily resolved owner: the first call resolves the owner,
 * and later calls reuse it.
 */
package app.dranevik.discover.ui.fragments.people.recent_people

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchPeoplesRecentListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
