/*
 * Describes a chat message record that kotlinx.serialization encodes and decodes; three fields use
 * different wire names, and the four nullable ones default to null when absent.
 */
package app.dranevik.core.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageDto (
    val userHandle: String,
    val roomId: String,
    val socketStatus: String,
    @SerialName("user_role") val userRole: Role,
    val roomType: String,
    val roomAvatar: String? = null,
    @SerialName("profile_image") val profileImage: String? = null,
    val roomName: String? = null,
    @SerialName("username") val userName: String? = null
)
