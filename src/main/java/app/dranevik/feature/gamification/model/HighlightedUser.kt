/*
 * Carries a user's avatar, full name and two numeric identifiers. They are written to a Parcel as
 * two strings, then an Int, then a Long, in that fixed order.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

data class HighlightedUser(
    val userAvatar: String,
    val userFullName: String,
    val accountId: Int,
    val userId: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userAvatar)
        parcel.writeString(userFullName)
        parcel.writeInt(accountId)
        parcel.writeLong(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HighlightedUser> {
        /**
         * Reads back in the same order writeToParcel used; swapping the Int and Long reads would
         * misalign the stream, and a null string makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): HighlightedUser {
            return HighlightedUser(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<HighlightedUser?> {
            return arrayOfNulls(size)
        }
    }
}
