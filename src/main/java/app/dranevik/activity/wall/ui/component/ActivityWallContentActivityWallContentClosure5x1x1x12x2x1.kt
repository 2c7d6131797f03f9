/*
 * Holds the wall's dispatch function and sends one fixed intent when invoked.
 */
package app.dranevik.activity.wall.ui.component

import app.dranevik.activity.wall.ui.ActivityWallContract

/** "Earn badges" on a media post leads to the trophy case. */
internal class ActivityWallContentActivityWallContentClosure5x1x1x12x2x1(
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // No post data goes with this intent.
        dispatch(ActivityWallContract.Intent.ViewMoreBadgeClick)
    }
}
