/*
 * Chooses the CreationExtras for ViewModel creation: a supplied producer takes priority, otherwise
 * the lazily resolved owner decides.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PeopleSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // With a null extrasProducer, an owner implementing HasDefaultViewModelProviderFactory
        // gives its default extras, and any other owner gives CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
