/*
 * Forwards each call to the wrapped owner producer, without caching the owner it returns.
 */
package app.dranevik.groups.ui.fragments.members

import androidx.lifecycle.ViewModelStoreOwner

class GroupMembersFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
