/*
 * Footer item of the wall's lazy list. It reads the state captured when the item was built.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.compose.component.LoadingWidget

/**
 * Bottom of the feed: a loading indicator while the next page of posts is on its way.
 */
internal class ActivityWallContentActivityWallContentClosure5x1x1x13(
    private val state: ActivityWallContract.State,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Shows the loader for a page load or for new posts loading. When neither is running, the
        // item draws nothing and takes no height.
        if (state.isLoading || state.newPostsLoading) {
            // Full width at a fixed 96 dp height.
            LoadingWidget(Modifier.fillMaxWidth().height(96.dp))
        }
    }
}
