/*
 * Callback for the top bar actions. It sends the tapped TopNavigationItem and the tap Offset
 * together to dispatch as a TopActionItemClick intent, so the receiver knows both which action was
 * tapped and where.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.ui.geometry.Offset

import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.whitelabel.navigation.model.TopNavigationItem

internal class TopActionItemClickHandler(
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
) : Function2<TopNavigationItem, Offset, Unit> {
    override fun invoke(
        topBarAction: TopNavigationItem,
        offset: Offset,
    ) {
        dispatch(ActivityWallContract.Intent.TopActionItemClick(topBarAction, offset))
    }
}
