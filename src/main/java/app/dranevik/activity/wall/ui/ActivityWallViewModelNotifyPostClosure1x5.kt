/*
 * Reducer object that sets isSending to false in the wall state, keeping every other field from
 * the current state.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ActivityWallViewModelNotifyPostClosure1x5 :
  (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
  override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State {
    return context.state.copy(
      isSending = false,
    )
  }
}
