/*
 * Chooses the creation extras for building a view model. A supplied extras producer wins, then the
 * owner's default extras, and finally empty extras.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DiscoverGroupsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from the producer returns early, so the owner delegate is not resolved
        // in that case.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            null
        }) ?: CreationExtras.Empty
    }
}
