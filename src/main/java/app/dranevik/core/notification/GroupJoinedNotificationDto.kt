/*
 * Carries a group membership record through kotlinx.serialization, mapping each snake_case JSON
 * key onto a camelCase Kotlin property.
 */
package app.dranevik.core.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The username key fills groupName, and no property has a default, so decoding fails if any key is
 * missing.
 */
@Serializable
data class GroupJoinedNotificationDto(
    @SerialName("is_private") val isPrivate: Boolean,
    @SerialName("profile_image") val profileImage: String,
    @SerialName("group_code") val groupCode: String,
    @SerialName("group_id") val groupId: Long,
    @SerialName("is_secret") val isSecret: Boolean,
    @SerialName("member_status") val memberStatus: String,
    @SerialName("id") val id: Long,
    @SerialName("is_join_requested") val isJoinRequested: Boolean,
    @SerialName("username") val groupName: String
)
