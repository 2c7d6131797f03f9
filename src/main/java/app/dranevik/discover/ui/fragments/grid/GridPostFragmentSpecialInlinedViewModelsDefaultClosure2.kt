/*
 * Zero-argument function that calls ownerProducer on each invoke instead of storing its result.
 */
package app.dranevik.discover.ui.fragments.grid

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class GridPostFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
):Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()

}
