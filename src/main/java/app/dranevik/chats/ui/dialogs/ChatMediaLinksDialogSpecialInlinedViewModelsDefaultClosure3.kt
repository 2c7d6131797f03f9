/*
 * Returns the ViewModelStore of a lazily resolved owner.
 */
package app.dranevik.chats.ui.dialogs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ChatMediaLinksDialogSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Reading value resolves the owner on the first call, and later calls reuse that same owner.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
