package app.dranevik.dialog.ui.guest

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides CreationExtras for ViewModel initialization.
 *
 * Intent: Uses the given extras producer, falling back to the owner's default
 *         extras and finally to empty extras.
 */
class GuestLoginDialogSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The explicit producer wins; a null producer, or one returning null, falls through to the
     * owner's defaults.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: run {
            // Resolving the owner here means the Lazy is only forced when no producer supplies
            // extras.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
