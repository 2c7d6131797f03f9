/*
 * Storage contract for Navigation: load streams stored values, and save takes one and returns a
 * Navigation.
 */
package app.dranevik.whitelabel.navigation.api

import app.dranevik.whitelabel.navigation.api.dto.Navigation
import kotlinx.coroutines.flow.Flow

interface NavigationStore {

    fun load(): Flow<Navigation>

    suspend fun save(onboard: Navigation): Navigation

}
