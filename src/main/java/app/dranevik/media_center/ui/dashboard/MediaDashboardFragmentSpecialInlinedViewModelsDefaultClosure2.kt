/*
 * Wraps another owner producer and calls it again on each invoke, so nothing is cached here.
 */
package app.dranevik.media_center.ui.dashboard

import androidx.lifecycle.ViewModelStoreOwner

class MediaDashboardFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
