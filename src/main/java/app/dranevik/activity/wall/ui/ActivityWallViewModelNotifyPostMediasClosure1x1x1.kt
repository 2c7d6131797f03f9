/*
 * Reducer that reads the value in a shared atomic reference when it runs and stores it as the
 * state's sending progress.
 */
package app.dranevik.activity.wall.ui

import java.util.concurrent.atomic.AtomicReference
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ActivityWallViewModelNotifyPostMediasClosure1x1x1(
  private val progress: AtomicReference<Float?>
) : (SimpleContext<ActivityWallContract.State>) -> ActivityWallContract.State {
  override fun invoke(context: SimpleContext<ActivityWallContract.State>): ActivityWallContract.State {
    // A null in the reference is stored as 0f, so sendingProgress never becomes null.
    return context.state.copy(
      sendingProgress = progress.get() ?: 0f
    )
  }
}
