/*
 * Holds one chat message and flattens it to and from an Android Parcel by hand. writeToParcel
 * writes each field in a fixed order, and it nests owner, reactions, attachments, receipts and
 * mentions through their own parcel code. The CREATOR reads the fields back in the same order to
 * rebuild the object. The two sequences must stay in step, because adding, removing or reordering
 * a field on one side only shifts every later read.
 */
package app.dranevik.feature.chat.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class MessageModel(
    val roomId: String,
    val mediaUrl: String?,
    val messageType: String,
    val status: String,
    override var id: String,
    override var body: String,
    override val owner: Member,
    override val isOwn: Boolean,
    override val createdAt: Date,
    override val replyToMessageId: String?,
    override val replyToUsername: String?,
    override val replyToBody: String?,
    override var reactions: List<Reaction>,
    override val reactionsCount: String,
    override val attachment: List<Attachment>,
    override val replyToMessageType: String?,
    override val replyToMessageAttachmentPath: String?,
    override val seenByNumber: Int,
    override val readReceipt: List<Receipt>,
    override val userMentions: List<UserMentions>,
    override val metaData: String?,
) : Message {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(mediaUrl)
        parcel.writeString(messageType)
        parcel.writeString(status)
        parcel.writeString(id)
        parcel.writeString(body)
        owner.writeToParcel(parcel, flags)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isOwn) 1 else 0)
        // The Date is stored as a Serializable, and the reader casts the result straight back to
        // Date.
        parcel.writeSerializable(createdAt)
        parcel.writeString(replyToMessageId)
        parcel.writeString(replyToUsername)
        parcel.writeString(replyToBody)
        // Each list is written as its size followed by its elements, for example 2 and then two
        // reaction records, so the reader knows how many to pull.
        parcel.writeInt(reactions.size)
        reactions. forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(reactionsCount)
        parcel.writeInt(attachment.size)
        attachment.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(replyToMessageType)
        parcel.writeString(replyToMessageAttachmentPath)
        parcel.writeInt(seenByNumber)
        parcel.writeInt(readReceipt.size)
        readReceipt.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(userMentions.size)
        userMentions.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(metaData)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageModel> {
            override fun createFromParcel(parcel: Parcel): MessageModel {
                // The arguments follow the constructor order, which matches the write order above.
                // The String slots read with !! throw if the parcel holds null there.
                return MessageModel(parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Member.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    mutableListOf<Reaction>().apply {
                        // Reads the size first and then that many records, so a size of zero
                        // leaves the list empty.
                        repeat(parcel.readInt()) {
                            add(Reaction.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                    mutableListOf<Attachment>().apply {
                        repeat(parcel.readInt()) {
                            add(Attachment.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    mutableListOf<Receipt>().apply {
                        repeat(parcel.readInt()){
                            // Receipt and UserMentions are rebuilt through the creator that
                            // parcelableCreator returns for the type. Member, Reaction and
                            // Attachment are read through their CREATOR field instead.
                            add(parcelableCreator<Receipt>().createFromParcel(parcel))
                        }
                    },
                    mutableListOf<UserMentions>().apply {
                        repeat(parcel.readInt()){
                            add(parcelableCreator<UserMentions>().createFromParcel(parcel))
                        }
                    },
                    parcel.readString()
                )
            }

            // Supplies an array of nulls of the requested size for the Parcelable framework.
            override fun newArray(size: Int): Array<MessageModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
