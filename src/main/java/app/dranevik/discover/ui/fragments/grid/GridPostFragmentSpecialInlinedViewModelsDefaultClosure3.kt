/*
 * Supplies the ViewModelStore of an owner kept in a Lazy, so the owner is resolved only on the
 * first invoke and then reused.
 */
package app.dranevik.discover.ui.fragments.grid

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class GridPostFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
):Lambda<ViewModelStore>(0), Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }

}
