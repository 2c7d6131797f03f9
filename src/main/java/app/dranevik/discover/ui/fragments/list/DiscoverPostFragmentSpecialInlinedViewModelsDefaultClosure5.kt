/*
 * Chooses the factory for building view models: the owner's default factory when the owner
 * supplies one, otherwise the fragment's own default.
 */
package app.dranevik.discover.ui.fragments.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default view model factory, falling back to the fragment's.
 */
public class DiscoverPostFragmentSpecialInlinedViewModelsDefaultClosure5(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the lazy owner. An owner that does not implement
    // HasDefaultViewModelProviderFactory falls through to the fragment.
    return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
  }
}
