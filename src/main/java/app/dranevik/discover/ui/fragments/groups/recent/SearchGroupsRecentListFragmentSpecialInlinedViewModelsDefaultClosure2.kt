/*
 * Forwards each call to a wrapped owner producer, so the producer runs once per invoke and nothing
 * is cached here.
 */
package app.dranevik.discover.ui.fragments.groups.recent

import androidx.lifecycle.ViewModelStoreOwner

/** Returns the [ViewModelStoreOwner] from the given producer. */
  class SearchGroupsRecentListFragmentSpecialInlinedViewModelsDefaultClosure2(private val
                                                                         ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
