/*
 * Forwards to the wrapped producer and calls it again on every invoke instead of keeping its
 * result.
 */
package app.dranevik.chats.ui.fragments.groups_settings.addnewmember

import androidx.lifecycle.ViewModelStoreOwner

class AddNewMemberFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
