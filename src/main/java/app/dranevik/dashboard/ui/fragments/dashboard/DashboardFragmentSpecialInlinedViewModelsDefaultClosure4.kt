/*
 * Picks the CreationExtras for view model creation, favouring caller-supplied extras over the
 * owner's defaults.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * The `by viewModels()` [Fragment] extension creates a series of decorators around
 * the [ViewModelStoreOwner].
 */
class DashboardFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    () -> CreationExtras {
    /**
     * A null producer or a null result falls through to the lazy owner: its defaults if it
     * implements HasDefaultViewModelProviderFactory, else Empty.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
}
