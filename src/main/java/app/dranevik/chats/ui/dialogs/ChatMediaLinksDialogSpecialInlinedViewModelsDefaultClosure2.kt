/*
 * Wraps an untyped producer and casts its result to ViewModelStoreOwner.
 */
package app.dranevik.chats.ui.dialogs

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ChatMediaLinksDialogSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<*>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * Throws ClassCastException if the producer returns anything else.
     */
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
