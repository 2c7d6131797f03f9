/*
 * Holds one follow notification decoded from JSON, with each property read from the key named in
 * its @SerialName, such as "profile_image" into profileImageUrl.
 */
package app.dranevik.core.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the nine properties has a default, so decoding fails unless the input carries all nine
 * keys.
 */
@Serializable
data class FollowNotificationDto(
    @SerialName("id") val id: Long,
    @SerialName("is_private") val isProfile: Boolean,
    @SerialName("followId") val followId: Long,
    @SerialName("profile_image") val profileImageUrl: String,
    @SerialName("isFollowRequested") val isFollowRequested: Boolean,
    @SerialName("isFollowing") val isFollowing: Boolean,
    @SerialName("followingId") val followingId: Boolean,
    @SerialName("followerId") val followerId: Long,
    @SerialName("username") val userName: String,
)
