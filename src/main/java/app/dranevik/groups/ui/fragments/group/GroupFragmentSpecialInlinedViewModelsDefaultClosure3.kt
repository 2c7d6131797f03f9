/*
 * Supplies the view model store of a lazily resolved owner.
 */
package app.dranevik.groups.ui.fragments.group

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Implementation of an object factory - ViewModelStore.
 */
class GroupFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The first call forces the lazy owner, and later calls reuse the same owner.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
