/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call reads the Lazy value,
 * which starts its initialization.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DiscoverGroupsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
