/*
 * Produces the creation extras for a view model request, preferring an optional extras producer
 * and otherwise the owner's defaults.
 */
package app.dranevik.discover.ui.fragments.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the producer's creation extras, falling back to the owner's defaults or empty extras.
 */
public class DiscoverPostFragmentSpecialInlinedViewModelsDefaultClosure4(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    val factoryProducer = extrasProducer
    // Fallback order is the producer's result, then the owner's defaultViewModelCreationExtras
    // when the owner implements HasDefaultViewModelProviderFactory, then CreationExtras.Empty. A
    // null producer starts at the second step, and the lazy owner is resolved only if the producer
    // is absent or returns null.
    return if (factoryProducer != null) (factoryProducer() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty) else ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty)
  }
}
