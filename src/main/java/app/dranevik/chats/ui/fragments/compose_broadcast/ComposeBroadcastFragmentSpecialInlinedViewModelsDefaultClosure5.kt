/*
 * Supplies the view model factory for a view model request. Each call resolves ownerDelegate
 * before the cast, so the owner is resolved even when the fragment's factory ends up being
 * returned.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ComposeBroadcastFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Owner's default factory if it has one, otherwise the fragment's own
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
