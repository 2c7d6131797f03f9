/*
 * Returns the view model store of the lazily resolved owner, so the first call forces the Lazy to
 * produce that owner.
 */
package app.dranevik.auth.ui.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerProducer: Lazy<ViewModelStoreOwner>) :
    kotlin.jvm.internal.Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer.value.viewModelStore
    }
}
