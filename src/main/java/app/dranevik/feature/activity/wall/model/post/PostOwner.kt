/*
 * Holds the author details shown on a wall post and passes them through a Parcel. It writes id,
 * name, handle, avatar, the verification flag and the logo URL in one fixed order, and CREATOR
 * reads them back in that same order.
 */
package app.dranevik.feature.activity.wall.model.post

import android.os.Parcel
import android.os.Parcelable

data class PostOwner (
    val id : Long,
    val name : String,
    val handle : String,
    val avatar : String?,
    val isVerifiedAccount: Boolean = false,
    val verificationLogoUrl: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostOwner> {
            // Reads fields in exactly the order writeToParcel writes them; name and handle are
            // asserted non-null with !!.
            override fun createFromParcel(parcel: Parcel) = PostOwner(
                id = parcel.readLong(),
                name = parcel.readString()!!,
                handle = parcel.readString()!!,
                avatar = parcel.readString(),
                isVerifiedAccount = parcel.readInt() != 0,
                verificationLogoUrl = parcel.readString()
            )

            override fun newArray(size: Int): Array<PostOwner?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(handle)
        parcel.writeString(avatar)
        // The flag is written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isVerifiedAccount) 1 else 0)
        parcel.writeString(verificationLogoUrl)
    }

}
