package app.dranevik.dialog.ui.guest

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStore for ViewModel lifecycle management.
 *
 * Intent: Provides the ViewModelStore used to persist ViewModel instances.
 */
class GuestLoginDialogSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading the Lazy resolves the owner on first use, so the store is fetched only when a
     * ViewModel is requested.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
