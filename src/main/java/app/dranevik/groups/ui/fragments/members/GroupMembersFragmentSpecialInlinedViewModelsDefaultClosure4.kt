/*
 * Chooses view model creation extras: the optional producer's non-null result first, then the
 * owner's defaults, then CreationExtras.Empty.
 */
package app.dranevik.groups.ui.fragments.members

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class GroupMembersFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls through; only then does this call read the Lazy
        // owner.
        extrasProducer?.invoke().let { return@let it }?.let { return@invoke it }
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
