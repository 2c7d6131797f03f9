/*
 * Picks the creation extras for view model construction: supplied extras first, then the owner's
 * default extras, otherwise an empty set.
 */
package app.dranevik.dialog.ui.selection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ChatSelectionFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val provided = extrasProducer?.invoke()
        // A null producer and a producer that returns null both fall through to the owner lookup.
        if (provided != null) return provided

        val owner = ownerDelegate.value
        // An owner without default factory support yields CreationExtras.Empty rather than null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
