/*
 * Function object that picks the ViewModelProvider.Factory. It uses the lazily resolved owner's
 * default factory when the owner offers one, and falls back to the given fragment's default
 * factory otherwise.
 */
package app.dranevik.dashboard.ui.fragments.spotdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SpotlightDetailFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate here, not at construction, delays the owner lookup until a factory is
     * first requested.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
        }
}
