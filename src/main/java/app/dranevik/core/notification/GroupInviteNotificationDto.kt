/*
 * Holds one group-invite notification decoded from JSON by kotlinx.serialization, mapping
 * snake_case keys onto Kotlin properties.
 */
package app.dranevik.core.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property is nullable or has a default, so decoding fails if any key is missing or null; the
 * JSON key username fills groupName.
 */
@Serializable
data class GroupInviteNotificationDto(
    @SerialName("is_private")val isPrivate: Boolean,
    @SerialName("member_id")val memberId: Long,
    @SerialName("profile_image")val profileImage: String,
    @SerialName("group_code")val groupCode: String,
    @SerialName("group_id")val groupId: Long,
    @SerialName("is_secret")val isSecret: Boolean,
    @SerialName("member_status")val memberStatus: String,
    @SerialName("id")val id: Long,
    @SerialName("is_join_requested")val isJoinRequested: Boolean,
    @SerialName("username")val groupName: String
)
