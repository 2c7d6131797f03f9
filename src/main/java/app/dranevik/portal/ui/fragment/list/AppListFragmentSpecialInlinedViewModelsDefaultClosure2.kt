/*
 * Supplies a ViewModelStoreOwner from a producer of Any?; the cast throws on null or any other
 * type.
 */
package app.dranevik.portal.ui.fragment.list

import androidx.lifecycle.ViewModelStoreOwner

class AppListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?
) : kotlin.Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
