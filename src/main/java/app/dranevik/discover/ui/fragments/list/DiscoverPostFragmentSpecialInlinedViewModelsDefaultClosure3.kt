package app.dranevik.discover.ui.fragments.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model store of the lazily resolved owner.
 */
public class DiscoverPostFragmentSpecialInlinedViewModelsDefaultClosure3(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  /**
   * Reading the lazy value resolves the owner on first call; later calls reuse that same owner's
   * store.
   */
  public override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
