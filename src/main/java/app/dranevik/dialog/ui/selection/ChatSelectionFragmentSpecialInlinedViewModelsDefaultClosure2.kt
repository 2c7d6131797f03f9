/*
 * Calls the wrapped owner producer on every invocation, so its result is not cached here.
 */
package app.dranevik.dialog.ui.selection

import androidx.lifecycle.ViewModelStoreOwner

class ChatSelectionFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
