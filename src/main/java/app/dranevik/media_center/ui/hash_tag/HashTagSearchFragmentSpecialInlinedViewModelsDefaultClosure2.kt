package app.dranevik.media_center.ui.hash_tag

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Wraps a view model store owner producer and calls it again on every invocation without caching.
 */
public class HashTagSearchFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
