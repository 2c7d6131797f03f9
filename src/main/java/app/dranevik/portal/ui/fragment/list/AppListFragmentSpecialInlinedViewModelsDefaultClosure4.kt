/*
 * Picks CreationExtras in order: the optional producer's value, then the owner's default extras,
 * then CreationExtras.Empty.
 */
package app.dranevik.portal.ui.fragment.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AppListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : kotlin.Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through to the owner.
        var extras: CreationExtras? = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val storeOwner: ViewModelStoreOwner = ownerDelegate.value
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            extras = storeOwner.defaultViewModelCreationExtras
        } else {
            extras = null
        }
        // Reached for owners without a default factory or with null default extras; the result is
        // therefore never null.
        if (extras == null) {
            extras = CreationExtras.Empty
        }
        return extras
    }
}
