/*
 * Calls the wrapped producer on every invocation without caching, so any memoization must come
 * from the caller, such as a Lazy.
 */
package app.dranevik.gallery.ui.gif

import androidx.lifecycle.ViewModelStoreOwner

class SelectGifFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> @JvmSuppressWildcards ViewModelStoreOwner,
) : () -> @JvmSuppressWildcards ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
