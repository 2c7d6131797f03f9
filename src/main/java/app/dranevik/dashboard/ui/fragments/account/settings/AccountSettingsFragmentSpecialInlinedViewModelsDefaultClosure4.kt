/*
 * Chooses creation extras for a view model in three steps: the given producer's result, else the
 * owner's default extras, else an empty set.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AccountSettingsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return (if (extrasProducer != null) {
            extrasProducer.invoke()
        } else {
            null
        } ?: run {
            val owner = ownerDelegate.value
            return@run (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        }) ?: CreationExtras.Empty
    }

}
