/*
 * Supplies the CreationExtras for a fragment's lazily created view model. The optional producer is
 * asked first, and the lazy owner is touched only when there is no producer.
 */
package app.dranevik.dashboard.ui.fragments.membershiplist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class MembershipListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
      // The producer's extras win; otherwise fall back to the owner's defaults, or empty extras
      extrasProducer?.let { return it() }
      // Reading value forces the lazy owner to initialize, and that happens only on this fallback
      // path.
      val viewModelOwner = ownerDelegate.value
      return when (viewModelOwner) {
        is HasDefaultViewModelProviderFactory -> viewModelOwner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
      }
    }
  }
