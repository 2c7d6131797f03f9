/*
 * Stores the chosen wall filter, where null clears it.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ActivityWallViewModelWallFilterAllClosure1x1(
    private val wallFilter: WallFilter?
) : (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
    /**
     * Only wallFilter changes, and nothing here reloads the feed.
     */
    override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State =
        context.state.copy(wallFilter = wallFilter)
}
