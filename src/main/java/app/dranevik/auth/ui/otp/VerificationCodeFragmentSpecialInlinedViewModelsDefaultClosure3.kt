/*
 * Supplies the ViewModelStore of a lazily resolved owner.
 */
package app.dranevik.auth.ui.otp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VerificationCodeFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The first call initializes the lazy owner, and later calls reuse that same owner.
     */
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
