/*
 * Chooses CreationExtras for ViewModel creation: the explicit producer's result first, then the
 * owner's default extras, then an empty set.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class GroupHashTagListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer returning null both fall through.
        extrasProducer?.invoke()?.let { return it }

        val owner = ownerDelegate.value
        // Owners without a default factory yield CreationExtras.Empty.
        return owner.let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
