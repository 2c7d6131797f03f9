/*
 * Parcelable contract for a chat room whose mostly mutable properties describe identity, mute and
 * unread state, participants, tags and the latest message. The default copy builds a new RoomModel
 * from the given overrides plus this room's remaining values, then casts it to Room. So unless an
 * implementer overrides copy, the result is a RoomModel whatever the receiver's own class.
 * Implementers must also supply equals.
 */
package app.dranevik.feature.chat.model

import android.os.Parcelable

interface Room : Parcelable {
    var id: String
    var name: String?
    var type: String?
    var avatar: String?
    var status: String?
    var isMute: Boolean
    /**
     * Set independently of hasUnread; copy can change either without adjusting the other.
     */
    var unreadCount: Int
    var hasUnread: Boolean
    /**
     * Read-only here, yet copy accepts a new value for it, as it does for owner and lastMessage.
     */
    val addedBy: Long?
    val owner: Member?
    val lastMessage: Message?
    var userHandle: String
    var participants: List<Participants>
    /**
     * Count kept as text and set independently of participants; copy does not recompute it from
     * the list.
     */
    var participantsCount: String
    var tagids: List<Tagids>
    val lastMessageType: String
    val messageReaction: String?
    var accountId: String
    val lastMessageFromAccountId: String?
    var memberRole: String?
    var socketStatus: String?

    fun copy(
        id: String = this.id,
        name: String? = this.name,
        type: String? = this.type,
        avatar: String? = this.avatar,
        status: String? = this.status,
        owner: Member? = this.owner,
        isMute: Boolean = this.isMute,
        unreadCount: Int = this.unreadCount,
        hasUnread: Boolean = this.hasUnread,
        lastMessage: Message? = this.lastMessage,
        userHandle: String = this.userHandle,
        addedBy: Long? = this.addedBy,
        participants: List<Participants> = this.participants,
        tagids: List<Tagids> = this.tagids,
        participantsCount: String = this.participantsCount,
        lastMessageType: String = this.lastMessageType,
        accountId: String = this.accountId
    ): Room {
        // Reaction, last sender, role and socket state are carried over from this room
        return RoomModel(
            id,
            name,
            type,
            avatar,
            status,
            isMute,
            unreadCount,
            hasUnread,
            addedBy,
            owner,
            lastMessage,
            userHandle,
            participants,
            participantsCount,
            tagids,
            lastMessageType,
            messageReaction,
            accountId,
            lastMessageFromAccountId,
            memberRole,
            socketStatus
        ) as Room
    }

    override fun equals(other: Any?): Boolean
}
