/*
 * Supplies the ViewModelStore of a lazily held owner, so the owner is only looked up once a store
 * is requested.
 */
package app.dranevik.portal.ui.fragment.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AppListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : kotlin.Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
