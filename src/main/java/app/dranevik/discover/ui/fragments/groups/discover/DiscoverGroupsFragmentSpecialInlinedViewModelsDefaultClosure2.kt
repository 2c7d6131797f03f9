/*
 * Calls the given owner producer on every invocation and returns the owner it gives, without
 * caching it.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import androidx.lifecycle.ViewModelStoreOwner

class DiscoverGroupsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
