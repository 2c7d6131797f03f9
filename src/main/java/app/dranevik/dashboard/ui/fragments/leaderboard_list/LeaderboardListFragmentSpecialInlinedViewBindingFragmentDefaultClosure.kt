/*
 * Binds FragmentLeaderboardListBinding to a fragment's root view, and because requireView throws
 * when there is no view, it may be called only while the view exists.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list

import androidx.fragment.app.Fragment
import app.dranevik.dashboard.databinding.FragmentLeaderboardListBinding

class LeaderboardListFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FragmentLeaderboardListBinding {
    override fun invoke(fragment: Fragment): FragmentLeaderboardListBinding {
        return FragmentLeaderboardListBinding.bind(fragment.requireView())
    }
}
