/*
 * Store producer that reads viewModelStore from the lazy owner, so the owner is first resolved
 * only when the store is requested.
 */
package app.dranevik.discover.ui.fragments.hashtag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DiscoverHashTagFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
