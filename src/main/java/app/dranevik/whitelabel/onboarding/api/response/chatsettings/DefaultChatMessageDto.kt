/*
 * Serializable default chat message: a switch, the message text and its author; only
 * default_author is renamed, the other keys are the property names.
 */
package app.dranevik.whitelabel.onboarding.api.response.chatsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DefaultChatMessageDto(
    val enabled: Boolean,
    val message: String,
    @SerialName("default_author") val defaultAuthor: String
)
