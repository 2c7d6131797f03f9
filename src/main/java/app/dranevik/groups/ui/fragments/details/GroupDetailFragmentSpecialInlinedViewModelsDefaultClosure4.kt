package app.dranevik.groups.ui.fragments.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the [CreationExtras] for the view model: the producer's extras if given,
 * otherwise the owner's default extras, otherwise [CreationExtras.Empty].
 */
class GroupDetailFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer returning null is treated like no producer and falls through to the owner's
        // defaults.
        extrasProducer?.invoke()?.let {
            return it
        }
        // Reading the lazy owner here resolves it on first call, not when the closure is built.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
