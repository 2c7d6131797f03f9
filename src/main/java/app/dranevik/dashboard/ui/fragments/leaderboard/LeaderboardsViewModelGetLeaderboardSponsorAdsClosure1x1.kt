/*
 * Stateless reducer that marks the sponsor-ads request as in progress and leaves the leaderboard
 * flags and data untouched.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object LeaderboardsViewModelGetLeaderboardSponsorAdsClosure1x1 :
    (SimpleContext<LeaderboardsContract.State>) -> LeaderboardsContract.State {
    override fun invoke(context: SimpleContext<LeaderboardsContract.State>): LeaderboardsContract.State = context.state.copy(
        isLeaderboardSponsorAdsLoading = true,
    )
}
