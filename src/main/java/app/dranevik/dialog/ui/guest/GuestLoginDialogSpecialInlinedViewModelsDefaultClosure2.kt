package app.dranevik.dialog.ui.guest

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStoreOwner to use for ViewModel creation.
 *
 * Intent: Obtains the owner from the given owner producer.
 */
class GuestLoginDialogSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke; any caching is left to the caller, such as a Lazy.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
