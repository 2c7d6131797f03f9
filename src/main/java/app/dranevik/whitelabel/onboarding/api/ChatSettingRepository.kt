/*
 * load returns nothing, so WhiteLabelChatSettingDto values reach callers only as a Flow from
 * provideChatSettings.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.chatsettings.WhiteLabelChatSettingDto
import kotlinx.coroutines.flow.Flow

interface ChatSettingRepository {
    suspend fun load()

    fun provideChatSettings(): Flow<WhiteLabelChatSettingDto>
}
