/*
 * load streams WhiteLabelChatSettingDto values. save suspends and returns a
 * WhiteLabelChatSettingDto for the caller to use.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.chatsettings.WhiteLabelChatSettingDto
import kotlinx.coroutines.flow.Flow

interface ChatSettingStore {
    fun load(): Flow<WhiteLabelChatSettingDto>

    suspend fun save(whiteLabelChatSettingDto: WhiteLabelChatSettingDto): WhiteLabelChatSettingDto
}
