/*
 * Stateless reducer that clears the sponsor-ads loading flag without touching
 * leaderboardSponsorAds, so earlier ads, or null, stay in state.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object LeaderboardsViewModelGetLeaderboardSponsorAdsClosure1x2 :
    (SimpleContext<LeaderboardsContract.State>) -> LeaderboardsContract.State {
    override fun invoke(context: SimpleContext<LeaderboardsContract.State>): LeaderboardsContract.State = context.state.copy(
        isLeaderboardSponsorAdsLoading = false
    )
}
