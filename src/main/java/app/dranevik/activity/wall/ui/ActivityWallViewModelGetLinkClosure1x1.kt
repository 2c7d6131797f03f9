/*
 * Reducer that returns a copy of the current Orbit state with isLoading set to true and nothing
 * else changed.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ActivityWallViewModelGetLinkClosure1x1 :
    (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
    override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State =
        context.state.copy(isLoading = true)
}
