package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.dranevik.activity.wall.ui.ActivityWallContract.Intent
import app.dranevik.activity.wall.ui.ActivityWallContract.State
import app.dranevik.post.component.TrophyCaseComponent

/**
 * "Trophy case" row — earned badges with a "View more" affordance.
 *
 * Emits a [TrophyCaseComponent] for the badge list from [State.badgeList].
 */
internal class ActivityWallContentActivityWallContentClosure5x1x1x4(
    private val state: State,
    private val dispatch: (Intent) -> Unit,
    private val dirty: Int,
) : @Composable (LazyItemScope) -> Unit {

    /**
     * Badge taps and "View more" are both passed on as intents; this item holds no state of its
     * own. The badge list is passed through as is, and an empty list is not handled here.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Region — trophy case + view-more.
        TrophyCaseComponent(
            badgeList = state.badgeList,
            badgeClick = { dispatch(Intent.BadgeClick(it)) },
            viewMoreResult = { dispatch(Intent.ViewMoreBadgeClick) },
        )
    }
}
