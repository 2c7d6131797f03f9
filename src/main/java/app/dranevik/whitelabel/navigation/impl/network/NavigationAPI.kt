/*
 * Declares the Moon events used for navigation configuration: load returns a Flow of Navigation
 * for one app, and live suspends while sending a LiveDto.
 */
package app.dranevik.whitelabel.navigation.impl.network

import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.moon.Event
import app.dranevik.moon.Path
import app.dranevik.whitelabel.navigation.api.dto.Navigation
import kotlinx.coroutines.flow.Flow

interface NavigationAPI {
  companion object {
    const val LIVE = "app.configuration.live"
    const val NAVIGATION = "app.configuration.navigation"
    const val APP_ID = "appId"
  }

  /**
   * Concatenates to "app.configuration.navigation.{appId}", and the placeholder name matches the
   * APP_ID key bound to the parameter.
   */
  @Event(NAVIGATION + "." + "{" + APP_ID + "}")
  fun load(@Path(APP_ID) appId: String): Flow<Navigation>

  @Event(LIVE)
  suspend fun live(liveDto: LiveDto)
}
