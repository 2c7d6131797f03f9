/*
 * Chooses CreationExtras by priority. An explicit extrasProducer wins; otherwise it uses the
 * owner's default extras if the owner implements HasDefaultViewModelProviderFactory; otherwise it
 * falls back to CreationExtras.Empty. The owner Lazy is forced only when no producer was given.
 */
package app.dranevik.gallery.ui.gif

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SelectGifFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> @JvmSuppressWildcards CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> @JvmSuppressWildcards CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
