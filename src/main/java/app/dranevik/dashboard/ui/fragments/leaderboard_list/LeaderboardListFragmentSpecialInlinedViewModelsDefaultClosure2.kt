/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner, and a null or any other
 * type makes the cast throw.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list

import androidx.lifecycle.ViewModelStoreOwner

class LeaderboardListFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer() as ViewModelStoreOwner
    }
}
