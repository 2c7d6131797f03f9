/*
 * Supplies a ViewModelStore by reading the lazy owner's store, so the first call is what
 * initializes the Lazy.
 */
package app.dranevik.auth.ui.email

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SignInEmailFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
