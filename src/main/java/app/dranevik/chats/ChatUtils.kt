/*
 * Converts raw role strings and network group-member records into chat model participants.
 * mapMemberData builds one Participants for each GroupMember and uses mapRole to turn the role
 * string into a Role.
 */
package app.dranevik.chats

import app.dranevik.feature.chat.api.network.response.GroupMember
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Role

object ChatUtils {
    const val MEMBER = "member"
    const val ADMIN = "admin"
    const val OWNER = "owner"
    /**
     * Matches only these exact lowercase strings; null or any other value, such as "Admin", gives
     * null.
     */
    fun mapRole(value: String?): Role? {
        return when (value) {
            ADMIN -> Role.ADMIN
            MEMBER -> Role.MEMBER
            OWNER -> Role.OWNER
            else -> null
        }
    }

    fun mapMemberData(data : List<GroupMember>) : ArrayList<Participants> {
        val list = ArrayList<Participants>()
        data.forEach {
            // A null isLive becomes false, and a null status, unread count or socket status
            // becomes an empty string; the output keeps input order, and empty input gives an
            // empty list.
            val willAdd = Participants(
                accountId = it.accountId,
                avatar = it.avatar,
                handle = it.handle,
                isLive = it.isLive == true,
                name = it.name,
                role = mapRole(it.role),
                roomId = it.roomId,
                status = it.status ?: "",
                unreadCount = it.unreadCount ?: "",
                is_following = it.is_following,
                socketStatus = it.socket_status ?: ""
            )

            list.add(
                willAdd
            )
        }

        return list
    }
}
