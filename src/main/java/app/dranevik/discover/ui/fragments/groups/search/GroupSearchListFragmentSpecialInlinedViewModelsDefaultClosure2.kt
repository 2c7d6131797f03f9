package app.dranevik.discover.ui.fragments.groups.search

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view-model store owner from the owner producer.
 */
class GroupSearchListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * The producer is called on every invoke; no result is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
