/*
 * Picks the ViewModelProvider.Factory. It uses the lazily resolved owner's own default factory
 * when the owner has one, and otherwise the fragment's default factory.
 */
package app.dranevik.chats.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ChatMediaLinksDialogSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * For example, an owner that does not implement HasDefaultViewModelProviderFactory falls
     * through to the fragment's factory.
     */
    override fun invoke() = when (val owner = ownerDelegate.value) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
        else -> fragment.defaultViewModelProviderFactory
    }
}
