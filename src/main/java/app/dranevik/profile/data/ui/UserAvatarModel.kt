/*
 * Wraps an avatar URL string so it can be passed through a Parcel.
 */
package app.dranevik.profile.data.ui

import android.os.Parcel
import android.os.Parcelable

data class UserAvatarModel(
    val avatarUrl: String
): Parcelable {
    /**
     * The non-null assertion throws NullPointerException if the parcel holds a null string at this
     * position.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
    }

    companion object CREATOR : Parcelable.Creator<UserAvatarModel> {
        override fun createFromParcel(parcel: Parcel) = UserAvatarModel(parcel)
        override fun newArray(size: Int): Array<UserAvatarModel?> = arrayOfNulls(size)
    }
}
