/*
 * Reducer that returns a copy of the screen state with isLoading set to false, leaving every other
 * field unchanged.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object ActivityWallViewModelGetDashboardSponsorAdsClosure1x2 :
    (SimpleContext<ActivityWallContract.State>) ->
    ActivityWallContract.State {
    override fun invoke(reduce: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State {
        return reduce.state.copy(isLoading = false)
    }
}
