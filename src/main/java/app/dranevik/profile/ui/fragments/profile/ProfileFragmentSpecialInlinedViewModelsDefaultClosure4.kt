/*
 * Produces the CreationExtras used when creating a ViewModel, trying a caller-supplied producer
 * first and then falling back to the lazily resolved owner.
 */
package app.dranevik.profile.ui.fragments.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Explicit extras first, then the owner's default extras, then empty extras.
    override fun invoke(): CreationExtras {
        // The owner lazy is read only when extrasProducer is null, so a supplied producer never
        // forces the owner to be created.
        return extrasProducer?.invoke()
            ?: ownerLazy.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            } ?: CreationExtras.Empty
    }
}
