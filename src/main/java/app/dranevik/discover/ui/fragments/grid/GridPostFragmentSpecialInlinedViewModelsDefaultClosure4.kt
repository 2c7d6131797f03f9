/*
 * Supplies CreationExtras through three fallbacks in turn: extras from the optional producer, then
 * the owner's default extras, then CreationExtras.Empty.
 */
package app.dranevik.discover.ui.fragments.grid

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class GridPostFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner.
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            val owner = ownerDelegate.value
            val hasExtras = owner as? HasDefaultViewModelProviderFactory
            // An owner that does not implement HasDefaultViewModelProviderFactory yields Empty.
            hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
