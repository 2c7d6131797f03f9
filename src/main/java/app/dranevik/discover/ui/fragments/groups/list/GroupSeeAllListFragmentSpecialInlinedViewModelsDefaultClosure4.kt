/*
 * Picks the creation extras for a view model in order: a non-null result from the optional
 * producer, then the lazily resolved owner's default extras, then empty extras.
 */
package app.dranevik.discover.ui.fragments.groups.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class GroupSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let {
            val extras = it.invoke()
            if (extras != null) return extras
        }
        val owner by ownerDelegate
        // An owner that provides no default factory gets CreationExtras.Empty, so the result is
        // never null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
