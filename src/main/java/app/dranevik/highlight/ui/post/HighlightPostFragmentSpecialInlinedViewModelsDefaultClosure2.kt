/*
 * Forwards each call to the wrapped owner producer. Nothing is cached, so every call runs that
 * producer again.
 */
package app.dranevik.highlight.ui.post

import androidx.lifecycle.ViewModelStoreOwner

class HighlightPostFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
