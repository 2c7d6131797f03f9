/*
 * Pairs a ProfileFilterScreen with a drawable icon and makes the pair Parcelable, writing the
 * screen's enum name and then the icon id.
 */
package app.dranevik.profile.data.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.dranevik.whitelabel.onboarding.model.profile.ProfileFilterScreen

data class ProfileFilterModel(
    val screen: ProfileFilterScreen,
    @DrawableRes val icon: Int
): Parcelable {

    /**
     * Reads the name first to match the write order. Renaming a ProfileFilterScreen constant makes
     * valueOf throw on parcels written with the old name.
     */
    constructor(parcel: Parcel) : this(
        ProfileFilterScreen.valueOf(parcel.readString()!!), parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screen.name)
        parcel.writeInt(icon)
    }

    companion object CREATOR : Parcelable.Creator<ProfileFilterModel> {
        override fun createFromParcel(parcel: Parcel) = ProfileFilterModel(parcel)
        override fun newArray(size: Int): Array<ProfileFilterModel?> = arrayOfNulls(size)
    }
}
