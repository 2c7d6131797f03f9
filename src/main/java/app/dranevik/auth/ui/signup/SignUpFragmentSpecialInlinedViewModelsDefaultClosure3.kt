/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first invoke runs the Lazy's
 * initializer and later calls reuse that owner.
 */
package app.dranevik.auth.ui.signup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SignUpFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
