/*
 * Contract for fetching the whitelabel profile settings with a suspend call and observing them as
 * a Flow of ProfileSettingsWhitelabelDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.profile.ProfileSettingsWhitelabelDto
import kotlinx.coroutines.flow.Flow

interface ProfileSettingsRepository {
    suspend fun load()

    fun provideProfileConfiguration(): Flow<ProfileSettingsWhitelabelDto>
}
