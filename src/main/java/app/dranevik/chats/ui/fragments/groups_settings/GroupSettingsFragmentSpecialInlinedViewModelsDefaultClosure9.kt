/*
 * Produces creation extras in a fixed order: the producer's non-null result first, then the
 * owner's default extras, and CreationExtras.Empty as the last resort.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class GroupSettingsFragmentSpecialInlinedViewModelsDefaultClosure9(
  val extrasProducer: Function0<CreationExtras?>?,
  val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // A missing producer and a producer returning null both lead into the owner fallback below.
    var extras = extrasProducer?.invoke()
    if(extras == null) {
      val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
      val ownerExtras = owner?.defaultViewModelCreationExtras
      extras = (ownerExtras ?: CreationExtras.Empty)
    }
    return extras
  }
}
