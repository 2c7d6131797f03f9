/*
 * Storage contract for whitelabel profile settings: a Flow to observe what is kept and a suspend
 * save that hands back a ProfileSettingsWhitelabelDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.profile.ProfileSettingsWhitelabelDto
import kotlinx.coroutines.flow.Flow

interface ProfileSettingsStore {
    fun load(): Flow<ProfileSettingsWhitelabelDto>

    suspend fun save(profileSettingsWhitelabelDto: ProfileSettingsWhitelabelDto): ProfileSettingsWhitelabelDto
}
