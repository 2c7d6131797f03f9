/*
 * Calls the owner producer on every invocation and returns whatever owner it gives.
 */
package app.dranevik.ui.audioplayer

import androidx.lifecycle.ViewModelStoreOwner

class AudioPlayerFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
