/*
 * Picks the factory that creates the view model, preferring the owner's default factory when the
 * owner provides one.
 */
package app.dranevik.media_center.ui.channels

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ChannelsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Falls back to the fragment's own default factory when the owner does not implement
        // HasDefaultViewModelProviderFactory, so a non-null factory is returned.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
