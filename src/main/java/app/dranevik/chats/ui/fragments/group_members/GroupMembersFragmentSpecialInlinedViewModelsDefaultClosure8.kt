/*
 * Returns the view model store of the lazily resolved owner; the first call forces that owner to
 * be resolved.
 */
package app.dranevik.chats.ui.fragments.group_members

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GroupMembersFragmentSpecialInlinedViewModelsDefaultClosure8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
