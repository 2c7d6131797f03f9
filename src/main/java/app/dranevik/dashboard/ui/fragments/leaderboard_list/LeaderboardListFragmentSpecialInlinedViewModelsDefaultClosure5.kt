/*
 * Picks a ViewModelProvider.Factory: the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, and the fragment's own default factory otherwise. Reading
 * ownerDelegate.value here resolves the owner if it has not been resolved yet.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class LeaderboardListFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val provider = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return provider?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}
