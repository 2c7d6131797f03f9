/*
 * Calls the producer and casts its result to a view-model store owner; a result of any other type
 * throws ClassCastException.
 */
package app.dranevik.discover.ui.fragments.groups.list

import androidx.lifecycle.ViewModelStoreOwner

class GroupSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
