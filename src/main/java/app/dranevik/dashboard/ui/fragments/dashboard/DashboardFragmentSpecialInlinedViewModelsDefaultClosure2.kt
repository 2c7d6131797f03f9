package app.dranevik.dashboard.ui.fragments.dashboard

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The `by viewModels()` [Fragment] extension creates a series of decorators around
 * the [ViewModelStoreOwner].
 */
class DashboardFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke and does not cache the owner it returns.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
