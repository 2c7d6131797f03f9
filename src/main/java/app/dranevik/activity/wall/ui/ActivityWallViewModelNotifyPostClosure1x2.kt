/*
 * Stateless reducer that only raises sendingProgress to 0.9, leaving isSending and every other
 * field as they are.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ActivityWallViewModelNotifyPostClosure1x2 :
    (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {

    override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State =
        context.state.copy(sendingProgress = 0.9f)
}
