/*
 * Creation extras producer. An explicit extras producer wins. Otherwise it uses the owner's
 * default creation extras when the owner implements HasDefaultViewModelProviderFactory, and
 * otherwise CreationExtras.Empty. The fragment passes null here.
 */
package app.dranevik.profile.ui.fragments.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PostListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
