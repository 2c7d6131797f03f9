/*
 * Calls the owner producer and casts the result to ViewModelStoreOwner. A null or any other type
 * makes the cast throw.
 */
package app.dranevik.media_center.ui.channel_post

import androidx.lifecycle.ViewModelStoreOwner

/**
 * OwnerProducer for the ChannelPostFragment.
 */
class ChannelPostFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke() as ViewModelStoreOwner
  }
}
