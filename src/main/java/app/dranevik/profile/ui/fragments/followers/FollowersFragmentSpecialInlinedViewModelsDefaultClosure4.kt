/*
 * Chooses the CreationExtras for a view model: extras from an optional producer come first, then
 * the owner's default extras, then an empty set.
 */
package app.dranevik.profile.ui.fragments.followers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FollowersFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> Any)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer, or one that returns null, falls through to the owner.
        val extras = extrasProducer?.invoke() as CreationExtras?
        if (extras != null) return extras

        val owner = ownerDelegate.value
        // An owner without HasDefaultViewModelProviderFactory gets CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
