/*
 * Function object that returns the ViewModelStore of a lazily resolved owner, which is resolved on
 * the first invoke.
 */
package app.dranevik.dashboard.ui.fragments.spotdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SpotlightDetailFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
