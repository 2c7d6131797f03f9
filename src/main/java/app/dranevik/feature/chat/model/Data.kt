/*
 * Carries optional message, room, reaction and account identifiers as a mutable Parcelable that
 * defaults to all nulls. The Parcel constructor reads fields in the exact order writeToParcel
 * writes them.
 */
package app.dranevik.feature.chat.model

import android.os.Parcel
import android.os.Parcelable

data class Data(
    var messageId: String? = null,
    var roomId: String? = null,
    var reactionId: String? = null,
    var accountId: Int? = null
) : Parcelable {
    /**
     * For accountId, the flag is read first and the value is read only when the flag is non-zero.
     * For example, 42 is written as 1 then 42 and read back as 42. Null is written as a lone 0 and
     * read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(roomId)
        parcel.writeString(reactionId)
        // accountId is written as a presence flag followed by its value
        val accountId = accountId
        if (accountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
