/*
 * Forwards each call to the wrapped owner producer and keeps no copy of the owner it returns.
 */
package app.dranevik.discover.ui.fragments.people.recent_people

import androidx.lifecycle.ViewModelStoreOwner

class SearchPeoplesRecentListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
