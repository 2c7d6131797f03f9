/*
 * Declares callbacks for notification actions: opening chats, follow requests, profiles, groups,
 * badges and single notifications, and accepting, declining, approving or following.
 */
package app.dranevik.notification.notificationlistner

import android.os.Bundle

interface NotificationListener {

    fun openNonDirectChat(roomId: String, roomName: String, roomType: String, userRole: String, roomAvatar: String, isMute: Boolean, socketStatus: String)
    fun openDirectChat(accountId: String)

    fun declineFollow(id: String, position: Int)
    /**
     * Parameter order here is position then id, the reverse of declineFollow, so callers must pass
     * arguments in this order.
     */
    fun acceptFollow(position: Int, id: String)
    fun openFollow(id: String)

    fun openProfile(id: String)
    fun followUser(id: String)

    fun acceptGroup(position: Int, id: String)
    fun openGroup(id: Bundle)
    fun declineGroup(id: String, groupId: String, position: Int)
    fun declineGroup(memberId: String)
    fun approveGroup(memberId: String)

    fun openBadge(id: String)

    fun openNotification(id: String)

}
