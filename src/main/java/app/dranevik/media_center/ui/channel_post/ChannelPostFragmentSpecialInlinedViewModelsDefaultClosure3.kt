/*
 * Returns the ViewModelStore of the owner. The first read of ownerDelegate.value resolves the
 * owner, so the store is looked up only when needed.
 */
package app.dranevik.media_center.ui.channel_post

import androidx.lifecycle.ViewModelStore

import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreProducer for the ChannelPostFragment.
 */
class ChannelPostFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
