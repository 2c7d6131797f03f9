/*
 * Stateless reducer that marks a send as started: isSending becomes true and sendingProgress
 * starts at 0.1, with other fields kept.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ActivityWallViewModelNotifyPostClosure1x1 :
    (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {

    override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State =
        context.state.copy(isSending = true, sendingProgress = 0.1f)
}
