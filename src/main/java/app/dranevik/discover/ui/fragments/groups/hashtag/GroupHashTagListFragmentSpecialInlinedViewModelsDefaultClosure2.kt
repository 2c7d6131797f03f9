/*
 * Casts the producer's result to ViewModelStoreOwner; anything else throws ClassCastException,
 * including null.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import androidx.lifecycle.ViewModelStoreOwner

class GroupHashTagListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
