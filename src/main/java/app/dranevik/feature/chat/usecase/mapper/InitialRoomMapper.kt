/*
 * Converts an InitialChatRoom payload into a RoomModel. It picks the name and avatar from either
 * the person-level fields or the room-level fields, depending on the room type string.
 * Participants and roles come from lowercase role strings, the owner comes from the created-by
 * fields, and unread state, last message and tag ids start empty or zero. Many nullable strings
 * collapse to "" so the model holds non-null text.
 */
package app.dranevik.feature.chat.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.chat.api.network.response.InitialChatRoom
import app.dranevik.feature.chat.model.Member
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Role
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.model.RoomModel
import app.dranevik.feature.chat.model.RoomType
import app.dranevik.feature.chat.model.Tagids

import javax.inject.Inject

/**
 * Stateless and injectable, so a single instance can be shared.
 */
class InitialRoomMapper @Inject constructor() : SingleMapper<InitialChatRoom, Room> {
    override fun invoke(from: InitialChatRoom): Room {


        // The raw type string is compared to each RoomType's type value rather than parsed into an
        // enum.
        val roomType = from.roomType

        val roomAvatar: String?
        val roomName: String

        // INDIVIDUAL and any unknown type read avatar/name, while group, individual-group and
        // broadcast rooms read roomAvatar/roomName. For example, a BROADCAST room with roomName
        // null gets the name "". An unrecognised type such as "channel" uses name.
        when {
            roomType == RoomType.INDIVIDUAL.type -> {
                roomAvatar = from.avatar
                roomName = from.name ?: ""
            }

            roomType == RoomType.INDIVIDUAL_GROUP.type || roomType == RoomType.GROUP.type -> {
                roomAvatar = from.roomAvatar
                roomName = from.roomName ?: ""
            }

            roomType == RoomType.BROADCAST.type -> {
                roomAvatar = from.roomAvatar
                roomName = from.roomName ?: ""
            }

            else -> {
                roomAvatar = from.avatar
                roomName = from.name ?: ""
            }
        }

        // Unread count 0, hasUnread false and lastMessage null are fixed starting values, so a
        // fresh room never shows unread state from this mapper.
        return (
                RoomModel(
                    id = from.roomId?:"",
                    name = roomName,
                    type = from.roomType,
                    avatar = roomAvatar,
                    status = from.status,
                    isMute = from.isMute == true ,
                    unreadCount = 0,
                    hasUnread = false,
                    addedBy = from.addedBy?.toLong(),
                    owner = getChatOwner(from),
                    lastMessage = null,
                    userHandle = from.handle ?: "",
                    participants = getParticipants(from),
                    participantsCount = from.participantsCount ?: "",
                    tagids = getTagIds(from),
                    lastMessageType = from.lastMessageType.toString(),
                    messageReaction = from.messageReaction.toString(),
                    accountId = from.accountId.toString(),
                    lastMessageFromAccountId = from.lastMessageFromAccount_id.toString(),
                    memberRole = from.memberRole ?: "",
                    socketStatus = from.socket_status ?: ""
                )
                )
    }

    /**
     * Ignores its input and always returns a new empty mutable list.
     */
    private fun getTagIds(from: InitialChatRoom): List<Tagids> {
        return mutableListOf<Tagids>()
    }

    /**
     * The owner always gets Role.OWNER, isOnline true and no profile image, whatever the payload
     * says about that user.
     */
    private fun getChatOwner(from: InitialChatRoom): Member {
        return Member(
            username = from.createdByUsername,
            userHandle = from.createdByHandle,
            accountId = from.createdBy.toString(),
            role = Role.OWNER,
            profileImage = null,
            isOnline = true
        )
    }

    /**
     * A null participant list maps to an empty list. For each participant, a null isLive becomes
     * false, and null status, unreadCount or socket_status become "".
     */
    private fun getParticipants(from: InitialChatRoom): List<Participants> {
        return (from.participants ?: emptyList()).map {
            Participants(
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
        }
    }

    /**
     * Matches exactly against the lowercase constants below, so "admin" gives ADMIN, while
     * "Admin", null or any other value gives null.
     */
    private fun mapRole(value: String?): Role? {
        return when (value) {
            OWNER -> Role.OWNER
            MEMBER -> Role.MEMBER
            ADMIN -> Role.ADMIN
            else -> null
        }
    }

    /**
     * Role strings used by mapRole. Changing a value changes which payload roles are recognised.
     */
    private companion object {
        @Deprecated("move to proper location")
        const val ADMIN = "admin"

        @Deprecated("move to proper location")
        const val MEMBER = "member"

        @Deprecated("move to proper location")
        const val OWNER = "owner"
    }

}
