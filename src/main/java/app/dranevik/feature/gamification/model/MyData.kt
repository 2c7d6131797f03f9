/*
 * Carries a user's leaderboard standing and profile details, made Parcelable so it can cross
 * Android component boundaries. writeToParcel and the Parcel constructor must walk the fields in
 * identical order, with CREATOR routing the framework to the constructor.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

data class MyData(
    val accountId: Long,
    val count: Int?,
    val handle: String?,
    val points: Int?,
    val profileBackgroundImage: String?,
    val profileImageUrl: String?,
    val rank: String?,
    val userName: String?,
) : Parcelable {
    // Nullable ints are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // accountId is non-null, so it is written bare, with no flag.
        parcel.writeLong(accountId)
        // A null count writes a single 0, while count = 7 writes 1 then 7. A stored value of 0
        // stays distinct from null because the flag decides nullness, not the value.
        count.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(handle)
        points.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(profileBackgroundImage)
        parcel.writeString(profileImageUrl)
        parcel.writeString(rank)
        // userName closes the layout, matching the final readString in the constructor.
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyData> {
        override fun createFromParcel(parcel: Parcel): MyData {
            return MyData(parcel)
        }

        override fun newArray(size: Int): Array<MyData?> {
            return arrayOfNulls(size)
        }
    }
}
