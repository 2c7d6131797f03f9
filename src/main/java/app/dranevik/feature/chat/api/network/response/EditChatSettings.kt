/*
 * Decodes chat settings JSON, mapping its snake_case keys onto camelCase Kotlin properties.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a missing key fails decoding.
 */
@Serializable
data class EditChatSettings(
    @SerialName("room_id")
    val roomId: String,
    @SerialName("account_id")
    val accountId: Int,
    @SerialName("is_mute")
    val isMute: Boolean,
    @SerialName("status")
    val status: String
)
