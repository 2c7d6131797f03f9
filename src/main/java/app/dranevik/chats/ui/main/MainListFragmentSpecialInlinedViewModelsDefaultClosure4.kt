/*
 * Supplies view model creation extras by trying an explicit producer first and then the owner's
 * defaults.
 */
package app.dranevik.chats.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MainListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val receiver: (() -> CreationExtras)?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * If a producer is given, its result is used; otherwise the owner's default extras are used
     * when it implements HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty. For
     * example, a null producer with a bare ViewModelStoreOwner yields Empty.
     */
    override fun invoke(): CreationExtras = receiver?.invoke()
        ?: (ownerProducer.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?:
       CreationExtras.Empty
}
