/*
 * load yields nothing, so GroupSettingsDto reaches callers only as the Flow from
 * provideGroupSettings.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.groupsettings.GroupSettingsDto
import kotlinx.coroutines.flow.Flow

interface GroupSettingsRepository {
    suspend fun load()

    fun provideGroupSettings(): Flow<GroupSettingsDto>
}
