/*
 * Defers picking the view-model store owner: each call runs the wrapped producer again instead of
 * caching it.
 */
package app.dranevik.discover.ui.fragments.people.search_people

import androidx.lifecycle.ViewModelStoreOwner

class SearchPeoplesAllListFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner): (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
