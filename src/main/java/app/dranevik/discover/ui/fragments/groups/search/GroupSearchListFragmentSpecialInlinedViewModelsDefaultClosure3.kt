/*
 * Supplies the view-model store of an owner that is resolved lazily.
 */
package app.dranevik.discover.ui.fragments.groups.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner.
 */
class GroupSearchListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading value runs the owner lookup on the first call, and later calls reuse that owner.
     */
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
