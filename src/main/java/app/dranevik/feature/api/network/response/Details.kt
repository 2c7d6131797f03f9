package app.dranevik.feature.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a notification is about, under the keys its push carries too (core.notification's DTOs):
 * a post, a follow, a chat room or a group membership.
 */
@Serializable
data class Details(
    @SerialName("post_id") val postId: String? = null,
    @SerialName("followId") val followId: Long? = null,
    @SerialName("isFollowRequested") val isFollowRequested: Boolean = false,
    @SerialName("isFollowing") val isFollowing: Boolean = false,
    @SerialName("followerId") val followerId: Long? = null,
    @SerialName("member_id") val memberId: Long? = null,
    @SerialName("member_status") val memberStatus: String? = null,
    @SerialName("group_id") val groupId: Long? = null,
    @SerialName("roomId") val roomId: String? = null,
    @SerialName("roomType") val roomType: String? = null,
    @SerialName("roomName") val roomName: String? = null,
    @SerialName("roomAvatar") val roomAvatar: String? = null,
    @SerialName("user_role") val userRole: String? = null,
    @SerialName("socketStatus") val socketStatus: String? = null,
)
