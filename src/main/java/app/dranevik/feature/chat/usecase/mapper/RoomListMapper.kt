/*
 * Maps a list of network ChatRoom records to domain Room objects, one per input in the same order.
 * For each room, map picks the name and avatar by room type. It then fills a RoomModel, using
 * defaults for missing values and handing the owner, last message, participants and tags to
 * private helpers. The owner and participant helpers share mapRole. Unlike RoomMapper, this class
 * has no @Inject constructor, and its owner has no creator username or handle.
 */
package app.dranevik.feature.chat.usecase.mapper

import app.dranevik.core.ext.toIntOr
import app.dranevik.feature.chat.api.network.response.ChatRoom
import app.dranevik.feature.chat.model.Member
import app.dranevik.feature.chat.model.Message
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Role
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.model.RoomModel
import app.dranevik.feature.chat.model.RoomType
import app.dranevik.feature.chat.model.ShortMessage
import app.dranevik.feature.chat.model.Tagids

class RoomListMapper {

    /**
     * An empty input gives an empty list, and every ChatRoom yields exactly one Room.
     */
    fun roomMapping(chatRooms : List<ChatRoom>) : List<Room> = chatRooms.map { chatRoom ->
        map(chatRoom)
    }

    private fun map(chatRoom: ChatRoom): Room {
        val avatar: String?
        val name: String

        // Group-like rooms take their own name and avatar, everything else the person's
        when (chatRoom.roomType) {
            RoomType.INDIVIDUAL.type -> {
                avatar = chatRoom.avatar
                name = chatRoom.name ?: ""
            }
            RoomType.INDIVIDUAL_GROUP.type,
            RoomType.GROUP.type,
            RoomType.BROADCAST.type -> {
                avatar = chatRoom.roomAvatar
                name = chatRoom.roomName ?: ""
            }
            else -> {
                // Any room type not matched above is treated like an individual room and takes the
                // person-level avatar and name.
                avatar = chatRoom.avatar
                name = chatRoom.name ?: ""
            }
        }


        // hasUnread comes from the same toIntOr(0) parse as unreadCount, so the two always agree:
        // a count of "3" gives 3 and true. Any field passed through toString() becomes the text
        // "null" when it is null. memberRole is always empty here.
        return RoomModel(
            id = chatRoom.roomId,
            name = name,
            type = chatRoom.roomType,
            avatar = avatar,
            status = chatRoom.status,
            isMute = chatRoom.isMute ?: false,
            unreadCount = chatRoom.unreadCount.toIntOr(0),
            hasUnread = (chatRoom.unreadCount.toIntOr(0)) > 0,
            addedBy = chatRoom.addedBy?.toLong(),
            owner = getChatOwner(chatRoom),
            lastMessage = getLastMessage(chatRoom),
            userHandle = chatRoom.handle ?: "",
            participants = getParticipants(chatRoom),
            participantsCount = chatRoom.participantsCount ?: "0",
            tagids = getTagIds(chatRoom),
            lastMessageType = chatRoom.lastMessageType.toString(),
            messageReaction = chatRoom.messageReaction.toString(),
            accountId = chatRoom.accountId.toString(),
            lastMessageFromAccountId = chatRoom.lastMessageFromAccountId.toString(),
            memberRole = "",
            socketStatus = chatRoom.socket_status ?: "",
        )
    }
    /**
     * Returns a ShortMessage only when the body, id and time are all non-null; if any one is
     * missing, the room has no last message. meta_data is passed through even when it is null.
     */
    private fun getLastMessage(from: ChatRoom): Message? {
        return from.lastMessage?.let { lastMessage ->
            from.lastMessageId?.let { lastMessageId ->
                from.lastMessageTime?.let { lastMessageTime ->
                    ShortMessage(
                        id = lastMessageId,
                        body = lastMessage,
                        createdAt = lastMessageTime,
                        metaData = from.meta_data
                    )
                }
            }
        }
    }

    /**
     * Copies each tag in order and always leaves the third Tagids argument null; a null room or a
     * null tag list gives an empty list.
     */
    private fun getTagIds(from: ChatRoom?): List<Tagids> {
        val list = arrayListOf<Tagids>()
        val source = from?.tag_ids ?: arrayListOf()
        for (item in source) {
            list.add(
                Tagids(
                    item.tagName,
                    item.tagUsersCount,
                    null,
                    item.tagId
                )
            )
        }
        return list
    }

    /**
     * Maps every participant in order. isLive defaults to false, and status, unread count and
     * socket status default to empty strings; avatar, name and the other fields pass through
     * unchanged.
     */
    private fun getParticipants(from: ChatRoom): List<Participants> {
        val list = mutableListOf<Participants>()
        for (participant in from.participants) {
            list.add(
                Participants(
                    accountId = participant.accountId,
                    avatar = participant.avatar,
                    handle = participant.handle,
                    isLive = participant.isLive ?: false,
                    name = participant.name,
                    role = mapRole(participant.role),
                    roomId = participant.roomId,
                    status = participant.status ?: "",
                    unreadCount = participant.unreadCount ?: "",
                    is_following = participant.is_following,
                    socketStatus = participant.socket_status ?: ""
                )
            )
        }
        return list
    }

    /**
     * Builds the owner from room-level fields: the creator id (empty when missing), the room's
     * role and isLive. Username, handle and image are always null in this mapper.
     */
    private fun getChatOwner(from: ChatRoom): Member {
        return Member(
            role = mapRole(from.role),
            accountId = from.createdBy ?: "",
            username = null,
            userHandle = null,
            profileImage = null,
            isOnline = from.isLive ?: false,
        )
    }

    /**
     * Matches the exact lowercase strings only, so any other value, including a different case or
     * null, gives null rather than a fallback role.
     */
    private fun mapRole(value: String?): Role? {
        return when (value) {
            MEMBER -> Role.MEMBER
            ADMIN -> Role.ADMIN
            OWNER -> Role.OWNER
            else -> null
        }
    }

    private companion object {
        private const val MEMBER = "member"
        private const val ADMIN = "admin"
        private const val OWNER = "owner"
        private const val INDIVIDUAL = "individual"
        private const val GROUP = "group"
        private const val BROADCAST = "broadcast"
    }
}
