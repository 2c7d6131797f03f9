/*
 * Supplies CreationExtras for view model creation, preferring an optional extras producer and
 * otherwise falling back to the owner's defaults.
 */
package app.dranevik.auth.ui.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileFragmentSpecialInlinedViewModelsDefaultClosure4(
        private val extrasProducer: Function0<*>?,
        private val ownerProducer: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.internal.Lambda<CreationExtras>(0),
        Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            // A non-null producer result is returned as is; a result that is not CreationExtras
            // throws ClassCastException.
            val extras = extrasProducer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        // Fall back to the owner's default extras when no producer is given or it yields null.
        val owner = ownerProducer.value
        // Owners that do not implement HasDefaultViewModelProviderFactory get
        // CreationExtras.Empty.
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
