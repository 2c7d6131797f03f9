/*
 * Returns the view model store of the lazily resolved owner; the first read of value runs the
 * owner lookup.
 */
package app.dranevik.groups.ui.fragments.info

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GroupInfoFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
