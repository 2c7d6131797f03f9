/*
 * Reducer that returns a copy of the current Orbit state with isLoading set to false and every
 * other field left as it was.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ActivityWallViewModelGetLeaderBoardClosure1x2 :
    (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
    override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State =
        context.state.copy(isLoading = false)
}
