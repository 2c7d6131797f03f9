/*
 * Delegates to the wrapped producer, so each call yields whatever ViewModelStoreOwner that
 * producer returns at that moment.
 */
package app.dranevik.groups.ui.fragments.invite_members

import androidx.lifecycle.ViewModelStoreOwner

class InviteMembersFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
