/*
 * Reads the view model store from the lazily resolved owner; the first invocation triggers the
 * owner's resolution.
 */
package app.dranevik.media_center.ui.channels

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChannelsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
