/*
 * Wraps a producer function so it can supply a view model store owner.
 */
package app.dranevik.groups.ui.fragments.group

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Implementation of an object factory - ViewModelStoreOwner.
 */
class GroupFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Each call runs the producer again, and nothing is cached here.
     */
    override fun invoke() = ownerProducer()
}
