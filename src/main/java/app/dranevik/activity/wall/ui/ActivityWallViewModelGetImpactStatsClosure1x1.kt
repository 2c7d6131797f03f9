/*
 * Reducer that returns a copy of the screen state with isLoading set to true, leaving every other
 * field unchanged.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object ActivityWallViewModelGetImpactStatsClosure1x1 :
    (SimpleContext<ActivityWallContract.State>) ->
    ActivityWallContract.State {
    override fun invoke(reduce: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State {
        return reduce.state.copy(isLoading = true)
    }
}
