/*
 * Forwards each call to the wrapped owner producer, so that producer runs again on every call.
 */
package app.dranevik.dashboard.ui.fragments.blocked

import androidx.lifecycle.ViewModelStoreOwner

class BlockedAccountsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
