/*
 * Renders one lazy-list item showing a linear progress bar for the state's sendingProgress.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.post.component.PostLinearProgress

internal class ActivityWallContentActivityWallContentClosure5x1x1x9(
  private val state: ActivityWallContract.State
): @Composable (LazyItemScope) -> Unit {
  @Composable
  public override fun invoke(itemScope: LazyItemScope) {
    // The item scope is not used; only the captured state feeds the bar.
    PostLinearProgress(this@ActivityWallContentActivityWallContentClosure5x1x1x9.state.sendingProgress)
  }
}
