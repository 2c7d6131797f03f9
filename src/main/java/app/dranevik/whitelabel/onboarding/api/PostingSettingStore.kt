/*
 * Storage contract for posting settings: a Flow to observe what is kept and a suspend save that
 * hands back a PostingSettingsDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.postingsettings.PostingSettingsDto
import kotlinx.coroutines.flow.Flow

interface PostingSettingStore {
    fun load(): Flow<PostingSettingsDto>

    suspend fun save(postingSettingsDto: PostingSettingsDto): PostingSettingsDto
}
