/*
 * Chooses the CreationExtras in this order: the extras from the optional producer, then the
 * owner's defaults, then Empty.
 */
package app.dranevik.chats.ui.dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ChatMediaLinksDialogSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // Non-null extras from the producer win outright, so the lazy owner is never resolved in
        // that case.
        if (extras != null) return extras
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // This is reached when the producer is missing or returns null and the owner has no
            // default factory.
            CreationExtras.Empty
        }
    }
}
