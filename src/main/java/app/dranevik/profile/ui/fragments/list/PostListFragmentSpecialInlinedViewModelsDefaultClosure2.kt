/*
 * Calls the wrapped producer on each invoke; the fragment wraps this in a lazy, so it runs once.
 */
package app.dranevik.profile.ui.fragments.list

import androidx.lifecycle.ViewModelStoreOwner

class PostListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
