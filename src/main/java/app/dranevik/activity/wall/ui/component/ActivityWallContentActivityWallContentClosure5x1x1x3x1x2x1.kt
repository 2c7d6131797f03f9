/*
 * Turns a spotlight tap into a SpotDetail wall intent.
 */
package app.dranevik.activity.wall.ui.component

import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.feature.gamification.model.SpotLightOftheDay

/** The spotlight of the day opens its detail screen. */
internal class ActivityWallContentActivityWallContentClosure5x1x1x3x1x2x1(
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
) : (SpotLightOftheDay) -> Unit {
    override fun invoke(spotLight: SpotLightOftheDay) {
        // The whole spotlight object travels in the intent, unlike the leaderboard tap, which
        // sends only an id.
        dispatch(ActivityWallContract.Intent.SpotDetail(spotLight))
    }
}
