/*
 * Carries an account's id, name, image URL, online flag and a follow id through an Android Parcel;
 * the private constructor reads fields in the order writeToParcel writes them, so both must change
 * together.
 */
package app.dranevik.feature.profile.model

import android.os.Parcel
import android.os.Parcelable

data class PendingFollower(
    val accountId: Long,
    val userName: String,
    val imageUrl: String,
    val isOnline: Boolean,
    val followId: Long
) : Parcelable {
    /**
     * A null string read back makes !! throw; the Boolean returns from its 1 or 0 Int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(accountId)
        parcel.writeString(userName)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeLong(followId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PendingFollower> {
        override fun createFromParcel(parcel: Parcel): PendingFollower {
            return PendingFollower(parcel)
        }

        override fun newArray(size: Int): Array<PendingFollower?> {
            return arrayOfNulls(size)
        }
    }
}
