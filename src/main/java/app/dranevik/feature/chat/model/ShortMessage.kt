/*
 * Holds one chat message with its reply context, reactions, attachments, read receipts and
 * mentions, and converts it to an Android Parcel and back. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in exactly that order, so the two must
 * be changed together. CREATOR sends unparcelling into that constructor. A nullable nested object
 * is preceded by an int presence flag, and each list by its element count.
 */
package app.dranevik.feature.chat.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class ShortMessage(
    override var id: String,
    override var body: String,
    override val createdAt: Date,
    override val owner: Member? = null,
    override val isOwn: Boolean = true,
    override val replyToMessageId : String? = null,
    override val replyToUsername : String? = null,
    override val replyToBody : String? = null,
    override var reactions: List<Reaction> = emptyList(),
    override val reactionsCount : String = "0",
    override val attachment : List<Attachment> = listOf(),
    override val replyToMessageType : String? = null,
    override val replyToMessageAttachmentPath: String? = null,
    override val seenByNumber: Int = 0,
    override val readReceipt: List<Receipt> = listOf(),
    override val userMentions: List<UserMentions> = listOf(),
    override val metaData: String?
) : Message, Parcelable {

    /**
     * Rebuilds a message by reading the Parcel in the order writeToParcel wrote it, so any
     * mismatch shifts every later read. The !! reads on id, body and reactionsCount throw if a
     * null string arrives there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        if (parcel.readInt() != 0) Member.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<Reaction>().apply {
            // Each list is decoded from a count followed by that many elements, so a count of 0
            // gives an empty list, matching the defaults.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Reaction.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        mutableListOf<Attachment>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Attachment.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        mutableListOf<Receipt>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Receipt and UserMentions are read through parcelableCreator, while Reaction and
                // Attachment use their CREATOR directly. Each must still consume exactly what its
                // writeToParcel produced.
                add(parcelableCreator<Receipt>().createFromParcel(parcel))
            }
        },
        mutableListOf<UserMentions>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<UserMentions>().createFromParcel(parcel))
            }
        },

        parcel.readString()

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(body)
        parcel.writeSerializable(createdAt)
        // The owner is written as a presence flag: 0 alone for null, or 1 followed by the Member's
        // own fields, which the constructor reads with Member.CREATOR only when the flag is
        // non-zero.
        if (owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            owner.writeToParcel(parcel, flags)
        }
        // isOwn is written as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isOwn) 1 else 0)
        parcel.writeString(replyToMessageId)
        parcel.writeString(replyToUsername)
        parcel.writeString(replyToBody)
        // For example, two reactions are written as the count 2 and then each reaction's fields,
        // and the constructor loop reads them back twice.
        parcel.writeInt(reactions.size)
        for (reaction in reactions){
            reaction.writeToParcel(parcel, flags)
        }
        parcel.writeString(reactionsCount)
        parcel.writeInt(attachment.size)
        for (files in attachment){
            files.writeToParcel(parcel, flags)
        }
        parcel.writeString(replyToMessageType)
        parcel.writeString(replyToMessageAttachmentPath)

        parcel.writeInt(seenByNumber)
        parcel.writeInt(readReceipt.size)
        for (receipt in readReceipt){
            receipt.writeToParcel(parcel, flags)
        }
        parcel.writeInt(userMentions.size)
        for (mention in userMentions){
            mention.writeToParcel(parcel, flags)
        }

        // metaData is written last, so it must stay the final read in the constructor.
        parcel.writeString(metaData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShortMessage> {
        override fun createFromParcel(parcel: Parcel): ShortMessage {
            return ShortMessage(parcel)
        }

        override fun newArray(size: Int): Array<ShortMessage?> {
            return arrayOfNulls(size)
        }
    }
}
