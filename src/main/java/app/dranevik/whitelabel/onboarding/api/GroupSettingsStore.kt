/*
 * Holds a GroupSettingsDto. Read it through load's Flow, and write it with the suspending save,
 * which returns a GroupSettingsDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.groupsettings.GroupSettingsDto
import kotlinx.coroutines.flow.Flow

interface GroupSettingsStore {
    fun load(): Flow<GroupSettingsDto>

    suspend fun save(groupSettingsDto: GroupSettingsDto): GroupSettingsDto
}
