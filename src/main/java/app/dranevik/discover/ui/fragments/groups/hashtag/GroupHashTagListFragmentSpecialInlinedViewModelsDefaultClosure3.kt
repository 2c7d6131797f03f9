/*
 * Reads the ViewModelStore from the lazily resolved owner; the first call runs the Lazy's
 * initializer.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class GroupHashTagListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
