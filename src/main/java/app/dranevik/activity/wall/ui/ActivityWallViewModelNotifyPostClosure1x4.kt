/*
 * Stateless object reducer that only sets isSending to false, so sendingProgress keeps whatever
 * value it last had.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ActivityWallViewModelNotifyPostClosure1x4 :
    (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {

    override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State =
        context.state.copy(isSending = false)
}
