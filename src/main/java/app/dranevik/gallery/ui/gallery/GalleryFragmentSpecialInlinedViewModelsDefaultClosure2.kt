/*
 * Calls the given producer and casts the result, so a non-owner result throws ClassCastException.
 */
package app.dranevik.gallery.ui.gallery

import androidx.lifecycle.ViewModelStoreOwner

class GalleryFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
