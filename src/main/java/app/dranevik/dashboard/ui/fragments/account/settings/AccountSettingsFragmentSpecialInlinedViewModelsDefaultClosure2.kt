/*
 * Defers to the wrapped producer on every call, so the owner is resolved only when invoked and
 * never cached here.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import androidx.lifecycle.ViewModelStoreOwner

class AccountSettingsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
