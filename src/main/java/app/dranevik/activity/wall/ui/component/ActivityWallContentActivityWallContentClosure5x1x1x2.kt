/*
 * Renders the action dashboard item of the wall's lazy list from the shared screen state and turns
 * each action tap into a contract intent. Sponsor link taps skip dispatch and go straight to the
 * onSponsoredLink callback.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.activity.wall.ui.component.action.ActionComponent

/**
 * "Action dashboard" section: the configured action buttons, each sent as ActionItemClick.
 * Nothing is drawn until the widget configuration has loaded.
 */
internal class ActivityWallContentActivityWallContentClosure5x1x1x2(
    private val state: ActivityWallContract.State,
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
    private val dirty: Int,
    private val onSponsoredLink: (String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val widget = state.actionDashboardWidget ?: return
        ActionComponent(
            state = widget,
            onActionItemClick = { dispatch(ActivityWallContract.Intent.ActionItemClick(it)) },
            dashboardSponsorAdsUrl = state.dashboardSponsorAds.url,
            sponsorLink = onSponsoredLink,
        )
    }
}
