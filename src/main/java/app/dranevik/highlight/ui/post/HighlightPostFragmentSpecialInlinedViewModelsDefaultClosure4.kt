/*
 * Produces CreationExtras for view model creation. It prefers the optional caller-supplied
 * producer and falls back to defaults taken from the lazily resolved owner.
 */
package app.dranevik.highlight.ui.post

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HighlightPostFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extras = extrasProducer?.invoke()
        // The owner is resolved only if the producer is null or returns null. An owner without a
        // default factory yields CreationExtras.Empty.
        return when {
            extras != null -> extras

            else -> {
                val owner by ownerDelegate

                val factory = (owner as? HasDefaultViewModelProviderFactory)
                factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
