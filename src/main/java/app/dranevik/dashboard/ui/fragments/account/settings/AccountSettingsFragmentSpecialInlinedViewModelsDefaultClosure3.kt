/*
 * Gives the view model store of the lazily resolved owner; reading the Lazy's value on the first
 * call may create that owner.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AccountSettingsFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }

}
