/*
 * Calls ownerProducer and casts its result to ViewModelStoreOwner; a result of any other type
 * throws ClassCastException.
 */
package app.dranevik.profile.ui.fragments.settings

import androidx.lifecycle.ViewModelStoreOwner

class ProfileSettingsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
