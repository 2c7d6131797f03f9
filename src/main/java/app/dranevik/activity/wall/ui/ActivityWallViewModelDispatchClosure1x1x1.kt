/*
 * Restores a saved list scroll position: an Orbit reducer that copies the intent's first visible
 * item index and scroll offset into a copy of the current state.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ActivityWallViewModelDispatchClosure1x1x1(private val intent: ActivityWallContract.Intent) : (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
  override fun invoke(reduce: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State {
    // The cast throws ClassCastException for any other intent type, so this reducer must only be
    // built with SaveLazyListState.
    val intent = this.intent as ActivityWallContract.Intent.SaveLazyListState
    return reduce.state.copy(
      initialFirstVisibleItemIndex = intent.initialFirstVisibleItemIndex,
      initialFirstVisibleItemScrollOffset = intent.initialFirstVisibleItemScrollOffset
    )
  }
}
