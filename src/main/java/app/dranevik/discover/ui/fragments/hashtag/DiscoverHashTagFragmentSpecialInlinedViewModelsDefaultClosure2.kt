/*
 * Wraps an untyped owner producer and casts its result to ViewModelStoreOwner. A result of any
 * other type throws ClassCastException.
 */
package app.dranevik.discover.ui.fragments.hashtag

import androidx.lifecycle.ViewModelStoreOwner

class DiscoverHashTagFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
