/*
 * Reads the view model store from a lazily resolved owner; the first invoke runs the lazy's
 * initializer.
 */
package app.dranevik.auth.ui.phone

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SignInPhoneFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
