/*
 * Forwards each invoke to the wrapped owner producer, calling it again every time instead of
 * keeping its result.
 */
package app.dranevik.gallery.ui.gallerypreview

import androidx.lifecycle.ViewModelStoreOwner

public class GalleryPreviewFragmentSpecialInlinedViewModelsDefaultClosure2(
  private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
  public override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
