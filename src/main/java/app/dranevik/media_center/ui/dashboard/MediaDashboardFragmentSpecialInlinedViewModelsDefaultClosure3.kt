/*
 * Supplies the ViewModelStore of the lazily resolved owner; the first call forces the Lazy, so the
 * owner is produced once and then reused.
 */
package app.dranevik.media_center.ui.dashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class MediaDashboardFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
