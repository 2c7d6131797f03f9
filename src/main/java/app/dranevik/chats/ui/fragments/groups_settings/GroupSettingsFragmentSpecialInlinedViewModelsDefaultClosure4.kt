/*
 * Supplies creation extras: a non-null result from the extras producer wins; otherwise the owner's
 * default extras are used, or CreationExtras.Empty when the owner has none.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class GroupSettingsFragmentSpecialInlinedViewModelsDefaultClosure4(
  val extrasProducer: Function0<CreationExtras?>?,
  val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    var extras = extrasProducer?.invoke()
    // The owner is resolved only on this fallback path, so a producer that returns extras never
    // touches it.
    if(extras == null) {
      val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
      val ownerExtras = owner?.defaultViewModelCreationExtras
      extras = (ownerExtras ?: CreationExtras.Empty)
    }
    return extras
  }
}
