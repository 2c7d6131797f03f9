/*
 * Wraps another owner producer and returns whatever that producer yields on each call, without
 * caching the owner.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

import androidx.lifecycle.ViewModelStoreOwner

class SearchGroupsAllListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer()
    }

}
