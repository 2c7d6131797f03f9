/*
 * Chooses the CreationExtras for creating a view model, trying three sources in a fixed order: the
 * caller's producer, then the owner's defaults, then an empty set.
 */
package app.dranevik.profile.ui.fragments.pending

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

public class PendingRequestsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When a producer is given, its result is always returned, and the owner Lazy is never
        // touched.
        extrasProducer?.invoke()?.let { return it }
        // Owners that don't implement HasDefaultViewModelProviderFactory get CreationExtras.Empty,
        // so a non-null value is always returned.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
