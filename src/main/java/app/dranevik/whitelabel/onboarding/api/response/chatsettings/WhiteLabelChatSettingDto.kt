/*
 * Serializable setting record that nests a chat setting and a default chat message beside version,
 * app id and setting name.
 */
package app.dranevik.whitelabel.onboarding.api.response.chatsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WhiteLabelChatSettingDto (
    val version: Int,
    @SerialName("app_id") val appId: Int,
    @SerialName("setting_name") val settingName: String,
    @SerialName("chat_setting") val chatSettingDto: ChatSettingDto,
    @SerialName("default_chat_message") val defaultChatMessageDto: DefaultChatMessageDto
)
