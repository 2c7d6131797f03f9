/*
 * Renders one lazy-list item: a wall filter bar built from the state's activity wall settings,
 * then a divider, with presses sent to the supplied callback.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.post.component.WallFilterComponent
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilterUi

/**
 * State and callback are fixed at construction; invoke reads them each time it runs.
 */
internal class ActivityWallContentActivityWallContentClosure5x1x1x8(
  private val state: ActivityWallContract.State,
  private val wallFilterPressed: (WallFilterUi, Int, Int) -> Unit
): @Composable (LazyItemScope) -> Unit {
  @Composable
  public override fun invoke(itemScope: LazyItemScope) {
    // Requires state.wallFilter to be non-null here; the !! throws otherwise.
    WallFilterComponent(
        this@ActivityWallContentActivityWallContentClosure5x1x1x8.state.wallFilter!!.activityWallSettings,
        this@ActivityWallContentActivityWallContentClosure5x1x1x8.wallFilterPressed)
    Divider()
  }
}
