/*
 * Contract for fetching posting settings with a suspend call and observing them as a Flow of
 * PostingSettingsDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.postingsettings.PostingSettingsDto
import kotlinx.coroutines.flow.Flow

interface PostingSettingRepository {
    suspend fun load()

    fun providePostingSettings(): Flow<PostingSettingsDto>
}
