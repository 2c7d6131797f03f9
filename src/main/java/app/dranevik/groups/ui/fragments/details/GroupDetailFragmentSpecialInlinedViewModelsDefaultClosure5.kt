package app.dranevik.groups.ui.fragments.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the view model factory: the owner's default factory if it has one,
 * otherwise the fragment's [Fragment.getDefaultViewModelProviderFactory].
 */
class GroupDetailFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Called each time a factory is needed, so the owner is read fresh from its delegate.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Resolving the owner here forces the lazy delegate; an owner without a default factory
        // falls back to the fragment's.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
