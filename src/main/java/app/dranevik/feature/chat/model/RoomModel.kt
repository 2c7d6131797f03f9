/*
 * Holds one chat room's data as a mutable data class that implements Room, and lets Android pass
 * it between components through a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any field added, removed or
 * reordered must change in both places. The nullable Long and the nullable Member each carry an
 * int presence flag before their value. Each list carries its size first, followed by every
 * element written by its own writeToParcel.
 */
package app.dranevik.feature.chat.model

import android.os.Parcel
import android.os.Parcelable

data class RoomModel(
    override var id: String,
    override var name: String?,
    override var type: String?,
    override var avatar: String?,
    override var status: String?,
    override var isMute: Boolean,
    override var unreadCount: Int,
    override var hasUnread: Boolean,
    override val addedBy: Long?,
    override val owner: Member?,
    override val lastMessage: Message?,
    override var userHandle: String,
    override var participants: List<Participants>,
    override var participantsCount: String ,
    override var tagids: List<Tagids>,
    override val lastMessageType: String,
    override val messageReaction: String?,
    override var accountId: String,
    override val lastMessageFromAccountId: String?,
    override var memberRole: String?,
    override var socketStatus: String?
) : Room, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomModel> = object : Parcelable.Creator<RoomModel> {
            override fun createFromParcel(parcel: Parcel): RoomModel {
                // The !! reads match non-null String fields, so a parcel holding null in this slot
                // throws NullPointerException here.
                val id = parcel.readString()!!
                val name = parcel.readString()
                val type = parcel.readString()
                val avatar = parcel.readString()
                val status = parcel.readString()
                // Booleans travel as ints, with 1 for true and 0 for false; any nonzero value
                // reads back as true.
                val isMute = parcel.readInt() != 0
                val unreadCount = parcel.readInt()
                val hasUnread = parcel.readInt() != 0

                // Read nullable Long
                val addedBy = if (parcel.readInt() != 0) parcel.readLong() else null

                // Read nullable Object type
                val owner: Member? = if (parcel.readInt() != 0) Member.CREATOR.createFromParcel(parcel) else null

                // Unlike owner, this relies on writeParcelable's own null and class-name header,
                // so RoomModel's class loader must be able to resolve Message.
                val lastMessage = parcel.readParcelable<Message>(RoomModel::class.java.classLoader)
                val userHandle = parcel.readString()!!

                // Read list of participants
                val participantCount = parcel.readInt()
                // The loop reads exactly the number of records that was written; a count of 3
                // reads three consecutive Participants records.
                val participants = ArrayList<Participants>(participantCount)
                for (i in 0 until participantCount) {
                    participants.add(Participants.CREATOR.createFromParcel(parcel))
                }

                // This string is separate from the list size read above, and nothing here keeps
                // the two in step.
                val participantsCount = parcel.readString()!!
                val tagSize = parcel.readInt()
                // List(tagSize) calls the lambda once per index in order, so tags come back in the
                // order they were written.
                val tagids = List(tagSize) {
                    Tagids.CREATOR.createFromParcel(parcel)
                }

                val lastMessageType = parcel.readString()!!
                val messageReaction = parcel.readString()
                val accountId = parcel.readString()!!
                val lastMessageFromAccountId = parcel.readString()

                val memberRole = parcel.readString()
                val socketStatus = parcel.readString()

                // Create a new instance of RoomModel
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
                )
            }

            // The framework uses this to allocate typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<RoomModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(avatar)
        parcel.writeString(status)
        parcel.writeInt(if (isMute) 1 else 0)
        parcel.writeInt(unreadCount)
        parcel.writeInt(if (hasUnread) 1 else 0)
        // For example, addedBy = 42 writes 1 then 42L, while null writes only 0, which is what the
        // reader's flag check expects.
        if (addedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(addedBy!!)
        }
        if (owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The owner is written inline with no class name, so the reader must use
            // Member.CREATOR directly.
            owner!!.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(lastMessage, flags)
        parcel.writeString(userHandle)
        // The size must come before the elements so that createFromParcel knows how many records
        // to read.
        parcel.writeInt(participants.size)
        participants.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(participantsCount)
        parcel.writeInt(tagids.size)
        tagids.forEach {
            it.writeToParcel(parcel, flags)
        }
        // These trailing strings must stay in the same order as the reads at the end of
        // createFromParcel.
        parcel.writeString(lastMessageType)
        parcel.writeString(messageReaction)
        parcel.writeString(accountId)
        parcel.writeString(lastMessageFromAccountId)
        parcel.writeString(memberRole)
        parcel.writeString(socketStatus)
    }
}
