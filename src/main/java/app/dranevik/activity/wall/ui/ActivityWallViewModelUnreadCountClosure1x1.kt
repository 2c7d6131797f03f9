/*
 * Sets isLoading before the unread count arrives. UnreadCountClosure1x2 sets it back to false.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that marks the unread count load as started.
 */
internal object ActivityWallViewModelUnreadCountClosure1x1 :
    (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
    override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State =
        context.state.copy(isLoading = true)
}
