/*
 * Supplies CreationExtras for a lazily created ViewModel: the caller's producer first, then the
 * owner's default extras, then empty.
 */
package app.dranevik.main.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                             private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    /**
     * The lazy owner is forced only when no explicit producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
