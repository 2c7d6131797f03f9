/*
 * Supplies the view model store of the lazily resolved owner; the first read of the Lazy value
 * resolves that owner.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ComposeBroadcastFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
