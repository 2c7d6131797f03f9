/*
 * Reducer built around one sponsor ads response that copies the current state, clears isLoading
 * and stores the Ads value carried by that response.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.ads.model.Ads
import app.dranevik.network.Try

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ActivityWallViewModelGetLeaderboardSponsorAdsClosure1x3(private val response: Try<Ads>) :
    (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
    /**
     * The response must be a Try.Success, because the cast to Success throws ClassCastException
     * for any other Try.
     */
    override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State {
        return context.state.copy(
            isLoading = false,
            leaderboardSponsorAds = (response as Try.Success).data
    )
    }
}
