/*
 * Describes one emoji reaction on a message in a room, with its count, and writes it to a Parcel
 * field by field. CREATOR rebuilds it through the private constructor, which reads the fields back
 * in the same order.
 */
package app.dranevik.feature.chat.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class Reaction(
    val messageId: String,
    val roomId: String,
    val reactionId:String,
    val addedAt: Date?,
    override val emoji: String,
    val reactionsCount: Int,

) : Emoji {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Reaction> = object : Parcelable.Creator<Reaction> {

            override fun createFromParcel(parcel: Parcel) = Reaction(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Reaction>(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        messageId = parcel.readString()!!,
        roomId = parcel.readString()!!,
        reactionId = parcel.readString()!!,
        addedAt = parcel.readSerializable() as Date?,
        emoji = parcel.readString()!!,
        reactionsCount= parcel.readInt(),

    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(roomId)
        parcel.writeString(reactionId)
        parcel.writeSerializable(addedAt)
        parcel.writeString(emoji)
        parcel.writeInt(reactionsCount)
    }
}
