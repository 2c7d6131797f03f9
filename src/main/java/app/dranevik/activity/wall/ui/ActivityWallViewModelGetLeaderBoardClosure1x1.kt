/*
 * Reducer that returns a copy of the current Orbit state with isLoading set to true and every
 * other field left as it was.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ActivityWallViewModelGetLeaderBoardClosure1x1 :
    (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
    override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State =
        context.state.copy(isLoading = true)
}
