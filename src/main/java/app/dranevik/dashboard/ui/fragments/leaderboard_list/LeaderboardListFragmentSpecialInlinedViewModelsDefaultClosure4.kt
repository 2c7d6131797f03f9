/*
 * Chooses CreationExtras for a view model: those from the optional producer first, then the
 * owner's defaults, and CreationExtras.Empty when neither is available.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class LeaderboardListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val result = this.extrasProducer
        if (result != null) {
            val extras = result()
            // A producer that returns null falls through to the owner's defaults, the same as when
            // there is no producer at all.
            if (extras != null) {
                return extras
            }
        }
        val provider = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return provider?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
