/*
 * Returns the view-model store of the owner held by the lazy delegate; the owner is resolved on
 * first access and reused after that.
 */
package app.dranevik.discover.ui.fragments.groups.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GroupSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner by ownerDelegate
        return owner.viewModelStore
    }
}
