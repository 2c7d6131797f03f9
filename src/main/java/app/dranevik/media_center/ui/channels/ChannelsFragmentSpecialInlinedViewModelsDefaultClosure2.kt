/*
 * Defers to the wrapped owner producer and calls it again on every invocation, with no caching.
 */
package app.dranevik.media_center.ui.channels

import androidx.lifecycle.ViewModelStoreOwner

class ChannelsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
