/*
 * Supplies view model creation extras, trying the given producer first, then the owner's default
 * extras, and otherwise empty extras.
 */
package app.dranevik.gallery.ui.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class GalleryFragmentSpecialInlinedViewModelsDefaultClosure4(
private val extrasProducer: (() -> CreationExtras)?,
private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
override fun invoke(): CreationExtras {
    // The owner is resolved only when no producer is given, because the elvis chain stops at the
    // first non-null value.
    return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
}
