/*
 * Forwards to the given owner producer, calling it again on each invocation rather than caching
 * its result.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import androidx.lifecycle.ViewModelStoreOwner

class ComposeBroadcastFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
