/*
 * Supplies CreationExtras in priority order: the caller's producer if one is given, then the
 * owner's default extras when the owner has a default factory, and otherwise CreationExtras.Empty.
 * When the producer is present, the lazy owner is never resolved.
 */
package app.dranevik.dashboard.ui.fragments.membership

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MembershipViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras
{
    override fun invoke(): CreationExtras
    {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
