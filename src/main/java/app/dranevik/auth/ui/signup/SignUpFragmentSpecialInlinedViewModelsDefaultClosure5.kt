/*
 * Chooses the ViewModelProvider.Factory for the sign-up view model. The owner comes from a shared
 * Lazy, so it is resolved on first use and then checked for a default factory.
 */
package app.dranevik.auth.ui.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SignUpFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy, so the owner producer runs here unless another closure
        // sharing this Lazy has already resolved it.
        val owner = ownerDelegate.value

        // Prefer the owner's default factory, otherwise use the fragment's
        return owner.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                // An owner without a default factory, such as a bare ViewModelStoreOwner, falls
                // back to the captured fragment's factory.
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
