/*
 * A no-argument function that always returns the fragment given to its constructor.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard_list

import androidx.fragment.app.Fragment

class LeaderboardListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
