/*
 * A single load call returns a Flow of AppSetupDto for the given app id. The companion constants
 * are what build the event name.
 */
package app.dranevik.whitelabel.appsetup.impl

import app.dranevik.moon.Event
import app.dranevik.moon.Path
import app.dranevik.whitelabel.appsetup.api.dto.AppSetupDto
import kotlinx.coroutines.flow.Flow

/**
 * Socket events of the app setup (name, branding, colors, support email) of one app.
 */
interface AppSetupAPI {
    @Event("$APP_SETUP.{$APP_ID}")
    fun load(@Path(APP_ID) appId: String): Flow<AppSetupDto>

    companion object {
        const val APP_SETUP = "app.configuration.appsetup"
        const val APP_ID = "appId"
    }
}
