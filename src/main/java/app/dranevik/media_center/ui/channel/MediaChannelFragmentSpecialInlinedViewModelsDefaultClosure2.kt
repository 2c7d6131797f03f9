/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, which throws
 * ClassCastException if the result is not one.
 */
package app.dranevik.media_center.ui.channel

import androidx.lifecycle.ViewModelStoreOwner

class MediaChannelFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) :
  () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
