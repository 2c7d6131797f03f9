/*
 * Wrapper that calls the given owner producer again on every invoke and returns its result.
 */
package app.dranevik.groups.ui.fragments.info

import androidx.lifecycle.ViewModelStoreOwner

class GroupInfoFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
