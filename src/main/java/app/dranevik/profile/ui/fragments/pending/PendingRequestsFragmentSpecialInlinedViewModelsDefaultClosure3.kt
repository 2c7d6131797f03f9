/*
 * Gives a ViewModelStore taken from a lazily resolved owner, so the owner is not resolved until
 * invoke first runs.
 */
package app.dranevik.profile.ui.fragments.pending

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

public class PendingRequestsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading value runs the Lazy's initializer on first access.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
