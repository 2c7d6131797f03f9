/*
 * Reads the view model store from a lazily resolved owner. The first call forces the Lazy to
 * resolve that owner.
 */
package app.dranevik.dashboard.ui.fragments.blocked

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class BlockedAccountsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
