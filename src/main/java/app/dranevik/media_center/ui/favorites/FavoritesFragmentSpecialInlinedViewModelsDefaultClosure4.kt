/*
 * Supplies CreationExtras for building a ViewModel by trying three sources in turn.
 */
package app.dranevik.media_center.ui.favorites

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class FavoritesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * An explicit extrasProducer wins; otherwise the owner's default extras if it implements
     * HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty, so the result is never
     * null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
