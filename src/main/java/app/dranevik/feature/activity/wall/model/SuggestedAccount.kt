/*
 * Carries one suggested account across Parcel boundaries. writeToParcel and
 * Creator.createFromParcel must read and write the same fields in the same order. The follow
 * status travels as its enum constant name.
 */
package app.dranevik.feature.activity.wall.model

import android.os.Parcel
import android.os.Parcelable
import app.dranevik.core.status.FollowStatus

data class SuggestedAccount(
    val accountId: Long,
    val image: String,
    val userName: String,
    val handle: String,
    val followStatus: FollowStatus
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedAccount> = Creator()
    }

    class Creator : Parcelable.Creator<SuggestedAccount> {
        override fun createFromParcel(parcel: Parcel): SuggestedAccount {
            // Reads follow writeToParcel's order. A null string triggers !! and throws.
            return SuggestedAccount(
                accountId = parcel.readLong(),
                image = parcel.readString()!!,
                userName = parcel.readString()!!,
                handle = parcel.readString()!!,
                followStatus = parcel.readString()!!.let { name -> FollowStatus.valueOf(name) }
            )
        }

        override fun newArray(size: Int): Array<SuggestedAccount?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this order must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(accountId)
        parcel.writeString(image)
        parcel.writeString(userName)
        parcel.writeString(handle)
        // Sending the name means a renamed FollowStatus constant makes valueOf throw
        // IllegalArgumentException on the reading side.
        parcel.writeString(followStatus.name)
    }
}
