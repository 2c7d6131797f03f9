/*
 * Wraps another owner producer and calls it again on every invoke. The owner is looked up each
 * time rather than fixed when the wrapper is built.
 */
package app.dranevik.profile.ui.fragments.pending

import androidx.lifecycle.ViewModelStoreOwner

public class PendingRequestsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
