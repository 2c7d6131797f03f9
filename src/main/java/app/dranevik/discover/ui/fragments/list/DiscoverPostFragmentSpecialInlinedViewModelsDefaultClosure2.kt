package app.dranevik.discover.ui.fragments.list

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from the given producer.
 */
public class DiscoverPostFragmentSpecialInlinedViewModelsDefaultClosure2(
  private val ownerProducer: () -> Any,
) : Function0<ViewModelStoreOwner> {
  /**
   * The cast throws ClassCastException if the producer returns anything that is not a
   * ViewModelStoreOwner.
   */
  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
