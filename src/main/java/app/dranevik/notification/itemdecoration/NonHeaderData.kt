/*
 * Holds one notification event. Post, account, user name and activity are required. The optional
 * group, membership, follow and room details default to empty strings or false, so callers set
 * only the ones that apply. Only title can be reassigned after creation.
 */
package app.dranevik.notification.itemdecoration

import java.util.Date

data class NonHeaderData(
    var title: String?,
    val image: String?,
    val time: Date?,
    val postId: String,
    val accountId: String,
    val userName: String,
    val userActivity: String,
    val groupId: String = "",
    val memberId: String = "",
    val memberStatus: String = "",
    val followId: String = "",
    val status: String = "",
    val isFollowing: Boolean = false,
    val followerId: String = "",
    val followingId: String = "",
    val roomId: String = "",
    val username: String = "",
    val roomType: String = "",
    val role: String = "",
    val userRole: String = "",
    val roomName: String = "",
    val roomAvatar: String = "",
    val isMute: Boolean = false,
    val socketStatus: String = "",
) : NotificationItemData {
    /**
     * Every instance reports EVENT, whatever its fields hold.
     */
    override val type: NotificationItemType
        get() = NotificationItemType.EVENT
}
