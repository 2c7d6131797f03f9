/*
 * Reads the view model store from an owner held in a Lazy: the first invoke resolves it, and later
 * calls reuse that owner.
 */
package app.dranevik.chats.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MainListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val receiver: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = receiver.value.viewModelStore
}
