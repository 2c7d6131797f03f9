/*
 * Carries a short profile entry across a Parcel: an id pair, a name, an image and default/current
 * flags. writeToParcel and the secondary constructor must keep the same field order: two longs,
 * two strings, then two flags as 1/0 ints.
 */
package app.dranevik.feature.profile.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileDialogModel(
    val userId: Long,
    val accountId: Long,
    val name: String,
    val imageUrl: String,
    val isDefault: Boolean,
    val isCurrent: Boolean
) : Parcelable {
    /**
     * Reading order mirrors writeToParcel. A null string slot makes !! throw, and any nonzero int
     * reads as true.
     */
    constructor(parcel:Parcel):this( parcel.readLong(),parcel.readLong(),parcel.readString()!!,
        parcel.readString()!!,if(parcel.readInt()!=0) true else false,
        if(parcel.readInt()!=0) true else false)
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeLong(accountId)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isCurrent) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProfileDialogModel> {
        override fun createFromParcel(parcel: Parcel): ProfileDialogModel {
            return ProfileDialogModel(parcel)
        }

        override fun newArray(size: Int): Array<ProfileDialogModel?> {
            return arrayOfNulls(size)
        }
    }
}
