/*
 * Supplies the ViewModelStore of the lazily resolved owner; reading the Lazy value on the first
 * call resolves that owner.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchGroupsAllListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
