package app.dranevik.activity.wall.ui.component

import androidx.compose.ui.geometry.Offset

import app.dranevik.activity.wall.ui.ActivityWallContract

/**
 * Tap handler of the create button: dispatches FabClick with the tap offset, where the create
 * dialog is anchored.
 */
internal class ActivityWallContentActivityWallContentClosure1x1x1(
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        dispatch(ActivityWallContract.Intent.FabClick(offset))
    }
}
