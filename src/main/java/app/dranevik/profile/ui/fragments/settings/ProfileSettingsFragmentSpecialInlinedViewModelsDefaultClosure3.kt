/*
 * Returns the lazily resolved owner's ViewModelStore; the first call initializes ownerDelegate,
 * and later calls reuse that owner.
 */
package app.dranevik.profile.ui.fragments.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileSettingsFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
