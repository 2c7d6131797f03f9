/*
 * Chooses the view model factory, preferring the owner's default factory and falling back to the
 * fragment's own default factory.
 */
package app.dranevik.chats.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MainListFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val receiver: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * This resolves the Lazy owner. If the owner is not a HasDefaultViewModelProviderFactory, such
     * as a bare ViewModelStoreOwner, the safe cast gives null and the fragment's factory is
     * returned.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerProducer.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: receiver.defaultViewModelProviderFactory
}
