/*
 * Calls the given owner producer on each invocation and returns whatever owner it yields,
 * unchanged.
 */
package app.dranevik.chats.ui.fragments.group_members

import androidx.lifecycle.ViewModelStoreOwner

class GroupMembersFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
