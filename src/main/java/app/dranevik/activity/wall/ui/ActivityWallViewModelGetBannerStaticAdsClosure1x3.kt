/*
 * Reducer that stores the ad data from the response in bannerStaticAds and clears isLoading in a
 * single copy.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.ads.model.Ads
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class ActivityWallViewModelGetBannerStaticAdsClosure1x3(
    private val response: Try<Ads>
) :
    (SimpleContext<ActivityWallContract.State>) ->
    ActivityWallContract.State {
    override fun invoke(reduce: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State {
        // Assumes the response is a success, so the Success cast holds.
        return reduce.state.copy(isLoading = false, bannerStaticAds = (response as Try.Success).data)
    }
}
