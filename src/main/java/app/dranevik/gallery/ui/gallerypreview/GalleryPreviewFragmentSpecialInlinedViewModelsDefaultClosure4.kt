/*
 * Builds the creation extras used to construct a view model, with a chain of fallbacks.
 */
package app.dranevik.gallery.ui.gallerypreview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

public class GalleryPreviewFragmentSpecialInlinedViewModelsDefaultClosure4(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    // Uses the given producer first; if it is absent or gives null, takes the owner's default
    // extras when the owner has a default factory, and otherwise CreationExtras.Empty, so the
    // result is never null.
    return extrasProducer?.invoke() ?: ownerDelegate.value.let {
      (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    } ?: CreationExtras.Empty
  }
}
