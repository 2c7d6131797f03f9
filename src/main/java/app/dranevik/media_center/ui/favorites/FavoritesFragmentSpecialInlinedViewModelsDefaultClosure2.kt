/*
 * Defers to the wrapped owner producer on every call, so nothing is cached here.
 */
package app.dranevik.media_center.ui.favorites

import androidx.lifecycle.ViewModelStoreOwner

class FavoritesFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
