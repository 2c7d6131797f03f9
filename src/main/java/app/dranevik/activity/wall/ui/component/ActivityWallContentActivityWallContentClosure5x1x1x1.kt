/*
 * Lazy list item that draws the wall's top action bar. It copies the bar's inputs from the wall
 * state into TopBar: navigation items, role, logo, notification and chat settings, colors, the
 * chat dot and the unseen-notification value. Each action tap goes back through dispatch as a
 * TopActionItemClick intent built by TopActionItemClickHandler.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.dranevik.activity.wall.ui.ActivityWallContract

internal class ActivityWallContentActivityWallContentClosure5x1x1x1(
    private val state: ActivityWallContract.State,
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
    private val dirty: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val items = state.topNavigationItems
        val userrole = state.userrole
        val appLogo = state.appLogo
        val notificationSettings = state.notificationSettings
        val whiteLabelChatSetting = state.whiteLabelChatSetting
        val topNavigationColors = state.topNavigationColors
        val chatDot = state.chatDot
        val hasUnseenNotifications = state.hasUnseenNotifications
        // Keyed on dispatch, so TopBar gets the same handler object on every recomposition until
        // dispatch itself changes.
        val onTap = remember(dispatch) { TopActionItemClickHandler(dispatch) }
        // Top action bar
        TopBar(
            count = hasUnseenNotifications,
            userrole = userrole,
            appLogo = appLogo,
            chatDot = chatDot,
            notificationSettings = notificationSettings,
            actions = items,
            onActionPressed = onTap,
            whiteLabelChatSetting = whiteLabelChatSetting,
            topNavigationColors = topNavigationColors,
        )
    }
}
