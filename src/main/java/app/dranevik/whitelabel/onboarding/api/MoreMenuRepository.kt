/*
 * load returns nothing, so MoreMenuWhitelabel values reach readers only through the Flow from
 * provideMoreMenu.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.moremenu.MoreMenuWhitelabel
import kotlinx.coroutines.flow.Flow

interface MoreMenuRepository {
    suspend fun load()

    fun provideMoreMenu(): Flow<MoreMenuWhitelabel>
}
