/*
 * Produces the creation extras for a view model request. Because the elvis chain short-circuits,
 * the owner is resolved from the Lazy only when no explicit extras producer is given or that
 * producer returns null.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ComposeBroadcastFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Explicit extras first, then the owner's default extras, otherwise empty extras
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
