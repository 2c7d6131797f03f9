/*
 * Supplies the ViewModelStore of a lazily resolved owner, which is resolved on the first call and
 * not at construction.
 */
package app.dranevik.profile.ui.fragments.followers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FollowersFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
