/*
 * Supplies the ViewModelStore of a lazily resolved owner, so the owner is created only when invoke
 * first runs.
 */
package app.dranevik.profile.ui.fragments.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
