/*
 * Declares two event-bound calls: a suspending one that sends a LiveDto under the live event name,
 * and one that returns a stream of action-dashboard settings for a given app id.
 */
package app.dranevik.whitelabel.actiondashboard.impl

import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.moon.Event
import app.dranevik.moon.Path
import app.dranevik.whitelabel.actiondashboard.api.dto.ActionsDashboardWhitelabel
import kotlinx.coroutines.flow.Flow

interface ActionDashboardAPI {

    @Event(LIVE)
    suspend fun live(liveDto: LiveDto)

    @Event("$ACTIONS_DASHBOARD.{$APP_ID}")
    fun load(@Path(APP_ID) appId: String): Flow<ActionsDashboardWhitelabel>

    companion object {
        const val LIVE = "app.configuration.live"
        const val ACTIONS_DASHBOARD = "app.configuration.actiondashboardsettings"
        const val APP_ID = "appId"
    }
}
