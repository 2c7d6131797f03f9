/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory when the owner provides one,
 * and otherwise the fragment's own default factory.
 */
package app.dranevik.media_center.ui.channel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MediaChannelFragmentSpecialInlinedViewModelsDefaultClosure5(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  /**
   * Reading ownerDelegate.value forces the Lazy, so the owner may be created on the first call.
   */
  override fun invoke(): ViewModelProvider.Factory =

    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
}
