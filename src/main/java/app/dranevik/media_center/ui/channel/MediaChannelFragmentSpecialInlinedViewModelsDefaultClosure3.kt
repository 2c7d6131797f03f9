/*
 * Returns the viewModelStore of the owner in the lazy delegate, and reading the delegate creates
 * that owner on the first call.
 */
package app.dranevik.media_center.ui.channel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MediaChannelFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
