/*
 * Reads the view model store from the lazily resolved owner; the first call initializes the Lazy,
 * and later calls reuse that owner.
 */
package app.dranevik.dialog.ui.selection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChatSelectionFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
