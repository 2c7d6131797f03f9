/*
 * Supplies the creation extras used when constructing a view model, reading the owner Lazy only if
 * no extras producer was given.
 */
package app.dranevik.discover.ui.fragments.groups.recent

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/** Uses the given extras, else the owner's default extras, else empty extras. */
  class SearchGroupsRecentListFragmentSpecialInlinedViewModelsDefaultClosure4(private val
                                                                          extrasProducer: (() -> CreationExtras)?,private val
                                                                          ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    /**
     * A given producer wins outright; an owner not implementing HasDefaultViewModelProviderFactory
     * makes the cast null, so with no producer it ends at CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as?
              HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
      CreationExtras.Empty
}
