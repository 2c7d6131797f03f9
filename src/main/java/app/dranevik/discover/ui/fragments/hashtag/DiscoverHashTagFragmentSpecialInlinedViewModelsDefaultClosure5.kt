/*
 * Chooses the view model factory: the owner's default factory if the owner offers one, otherwise
 * the fragment's own default factory.
 */
package app.dranevik.discover.ui.fragments.hashtag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DiscoverHashTagFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value forces the lazy owner. For an owner that only implements
     * ViewModelStoreOwner, the as? cast gives null and the fragment's factory is used.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value
            as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
