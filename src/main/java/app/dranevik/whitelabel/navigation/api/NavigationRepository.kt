/*
 * Contract that exposes navigation as a flow, with a separate suspending load.
 */
package app.dranevik.whitelabel.navigation.api

import app.dranevik.whitelabel.navigation.api.dto.Navigation
import kotlinx.coroutines.flow.Flow

interface NavigationRepository {

  fun provideNavigation(): Flow<Navigation>

  suspend fun load()

}
