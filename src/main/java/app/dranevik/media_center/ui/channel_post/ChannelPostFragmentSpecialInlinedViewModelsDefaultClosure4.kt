/*
 * Chooses the CreationExtras. Non-null extras from extrasProducer win. Otherwise the owner's
 * default extras are used if the owner provides a default factory, and CreationExtras.Empty if
 * not.
 */
package app.dranevik.media_center.ui.channel_post

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * CreationExtrasProducer for the ChannelPostFragment.
 */
class ChannelPostFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A producer that returns null falls through to the owner's defaults, the same as having no
    // producer.
    extrasProducer?.invoke()?.let { return it }
    val owner: ViewModelStoreOwner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory)
      owner.defaultViewModelCreationExtras
    else CreationExtras.Empty
  }
}
