/*
 * Forwards each call to the wrapped producer, so the owner is resolved only when invoked.
 */
package app.dranevik.profile.ui.fragments.media

import androidx.lifecycle.ViewModelStoreOwner

class MediaFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
