/*
 * Returns the ViewModelStore of the lazily held owner, and the owner is not resolved until a call
 * reads it.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class LeaderboardListFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
