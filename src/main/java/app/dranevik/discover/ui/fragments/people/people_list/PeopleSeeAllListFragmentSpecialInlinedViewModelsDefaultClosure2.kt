/*
 * Forwards to the wrapped owner producer, calling it afresh on each invocation rather than caching
 * its result.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import androidx.lifecycle.ViewModelStoreOwner

class PeopleSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
