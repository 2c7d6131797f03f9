/*
 * Carries one ranked user's gamification data across Android Parcel boundaries. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two must change together.
 * Nullable Ints are written as a presence flag followed by the value, while nullable Strings rely
 * on Parcel's own null handling.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

data class TopUser(
        val accountId: Long,
        val count: Int?,
        val handle: String?,
        val points: Int?,
        val profileBackgroundImage: String?,
        val profileImageUrl: String?,
        val userName: String?,
        val index:String?
) : Parcelable {
    /**
     * Each nullable Int starts with a flag: 0 yields null with no second read, and any other value
     * triggers a readInt for the value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(accountId)
        // For example, count = 5 writes 1 then 5, while null writes only 0.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(handle)
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
        parcel.writeString(profileBackgroundImage)
        parcel.writeString(profileImageUrl)
        parcel.writeString(userName)
        parcel.writeString(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopUser> {
        override fun createFromParcel(parcel: Parcel): TopUser {
            return TopUser(parcel)
        }

        override fun newArray(size: Int): Array<TopUser?> {
            return arrayOfNulls(size)
        }
    }

}
