/*
 * Reducer that stores the ads from a successful response and ends sponsor-ads loading, leaving the
 * leaderboard loading flags as they were.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard

import app.dranevik.feature.ads.model.Ads
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LeaderboardsViewModelGetLeaderboardSponsorAdsClosure1x3(
    private val response: Try<Ads>,
) : (SimpleContext<LeaderboardsContract.State>) -> LeaderboardsContract.State {
    /**
     * The cast throws ClassCastException unless response is Try.Success.
     */
    override fun invoke(context: SimpleContext<LeaderboardsContract.State>): LeaderboardsContract.State = context.state.copy(
        isLeaderboardSponsorAdsLoading = false,
        leaderboardSponsorAds = (response as Try.Success<Ads>).data,
    )
}
