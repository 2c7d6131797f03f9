/*
 * Holds the MoreMenuWhitelabel menu. load streams it, and save suspends and returns a
 * MoreMenuWhitelabel.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.moremenu.MoreMenuWhitelabel
import kotlinx.coroutines.flow.Flow

interface MoreMenuStore {
    fun load(): Flow<MoreMenuWhitelabel>

    suspend fun save(menu: MoreMenuWhitelabel): MoreMenuWhitelabel
}
