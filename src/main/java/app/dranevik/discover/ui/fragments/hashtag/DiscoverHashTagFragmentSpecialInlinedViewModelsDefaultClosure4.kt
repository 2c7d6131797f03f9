/*
 * Chooses creation extras for making a view model by a fallback chain.
 */
package app.dranevik.discover.ui.fragments.hashtag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DiscoverHashTagFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * A non-null result from extrasProducer wins. If the producer is null or returns null, the
     * owner's default extras are used when the owner implements
     * HasDefaultViewModelProviderFactory. Otherwise the result is CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ((ownerDelegate.value
                as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty)
}
