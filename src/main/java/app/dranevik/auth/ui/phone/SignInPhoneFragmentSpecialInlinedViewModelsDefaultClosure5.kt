/*
 * Chooses the view model factory: the owner's default factory when it has one, otherwise the
 * fragment's own default factory.
 */
package app.dranevik.auth.ui.phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SignInPhoneFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading the value resolves the lazy owner on the first call.
        val owner = ownerDelegate.value
        // The fallback keeps a factory available when the owner does not implement
        // HasDefaultViewModelProviderFactory.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
