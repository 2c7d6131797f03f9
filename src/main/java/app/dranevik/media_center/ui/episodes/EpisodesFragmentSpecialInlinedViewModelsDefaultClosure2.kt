/*
 * Casts whatever the owner producer returns to ViewModelStoreOwner; a value of another type fails
 * here with ClassCastException.
 */
package app.dranevik.media_center.ui.episodes

import androidx.lifecycle.ViewModelStoreOwner

class EpisodesFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
