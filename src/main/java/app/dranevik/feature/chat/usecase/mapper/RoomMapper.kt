/*
 * Converts one network ChatRoom into a domain Room and can be injected wherever a SingleMapper
 * from ChatRoom to Room is expected. invoke picks the name and avatar by room type, then builds a
 * RoomModel. It fills gaps with defaults and delegates tags, participants, last message and owner
 * to private helpers, with participants and owner sharing mapRole. The logic matches
 * RoomListMapper, except that here the owner also carries the creator's username and handle.
 */
package app.dranevik.feature.chat.usecase.mapper

import app.dranevik.core.ext.toIntOr
import app.dranevik.core.mapper.SingleMapper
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
import javax.inject.Inject

class RoomMapper @Inject constructor() : SingleMapper<ChatRoom, Room> {

    override fun invoke(from: ChatRoom): Room {
        val avatar: String?
        val name: String

        // Group-like rooms take their own name and avatar, everything else the person's
        when (from.roomType) {
            // Individual rooms use the person-level avatar and name; a missing name becomes an
            // empty string, so the model's name is never null.
            RoomType.INDIVIDUAL.type -> {
                avatar = from.avatar
                name = from.name ?: ""
            }
            RoomType.INDIVIDUAL_GROUP.type,
            RoomType.GROUP.type,
            RoomType.BROADCAST.type -> {
                avatar = from.roomAvatar
                name = from.roomName ?: ""
            }
            else -> {
                avatar = from.avatar
                name = from.name ?: ""
            }
        }


        // unreadCount is parsed twice with the same toIntOr(0) call, so hasUnread agrees with it:
        // 2 gives true and 0 gives false. addedBy is converted with toLong() only when present.
        // The toString() fields turn a null into the text "null".
        return RoomModel(
            id = from.roomId,
            name = name,
            type = from.roomType,
            avatar = avatar,
            status = from.status,
            isMute = from.isMute ?: false,
            unreadCount = from.unreadCount.toIntOr(0),
            hasUnread = (from.unreadCount.toIntOr(0)) > 0,
            addedBy = from.addedBy?.toLong(),
            owner = getChatOwner(from),
            lastMessage = getLastMessage(from),
            userHandle = from.handle ?: "",
            participants = getParticipants(from),
            participantsCount = from.participantsCount ?: "0",
            tagids = getTagIds(from),
            lastMessageType = from.lastMessageType.toString(),
            messageReaction = from.messageReaction.toString(),
            accountId = from.accountId.toString(),
            lastMessageFromAccountId = from.lastMessageFromAccountId.toString(),
            memberRole = "",
            socketStatus =  from.socket_status ?: ""
        )
    }

    /**
     * Produces one Tagids per tag in source order, with the third argument always null; when the
     * room or its tag list is null, the result is empty.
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
     * Keeps participant order and count. isLive defaults to false, status, unread count and socket
     * status default to empty strings, and unknown roles map to null.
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
     * The nested lets make the last message all-or-nothing: body, id and time must all be
     * non-null, otherwise null is returned. meta_data is copied as is.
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
     * Owner data comes from the room's creator fields. The account id defaults to an empty string
     * and isOnline to false, and profileImage is always null.
     */
    private fun getChatOwner(from: ChatRoom): Member {
        return Member(
            username = from.createdByUsername,
            userHandle = from.createdByHandle,
            profileImage = null,
            role = mapRole(from.role),
            accountId = from.createdBy ?: "",
            isOnline = from.isLive ?: false
        )
    }

    /**
     * Only the exact strings member, admin and owner are recognised; anything else, including null
     * or different casing, returns null.
     */
    private fun mapRole(value: String?): Role? {
        return when (value) {
            Companion.MEMBER -> Role.MEMBER
            Companion.ADMIN -> Role.ADMIN
            Companion.OWNER -> Role.OWNER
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
