/*
 * Picks the view model factory from the owner's default factory, or falls back to the fragment's
 * own default.
 */
package app.dranevik.gallery.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class GalleryFragmentSpecialInlinedViewModelsDefaultClosure5(
private val fragment: Fragment,
private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
override fun invoke(): ViewModelProvider.Factory {
    // An owner that does not implement HasDefaultViewModelProviderFactory makes the safe cast
    // null, so the fragment's factory is used instead.
    return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
    ?: fragment.defaultViewModelProviderFactory
}
}
