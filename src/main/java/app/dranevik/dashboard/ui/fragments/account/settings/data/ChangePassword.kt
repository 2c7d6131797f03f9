/*
 * Holds the change-password form: three text fields and whether its section is expanded, all
 * defaulting to empty or collapsed. Parcelable is written by hand, so writeToParcel and
 * createFromParcel must keep the same order: the three strings, then the flag as an int.
 */
package app.dranevik.dashboard.ui.fragments.account.settings.data

import android.os.Parcel
import android.os.Parcelable

data class ChangePassword(
    val oldPassword: String = "",
    val newPassword: String = "",
    val confirmNewPassword: String = "",
    val isExpanded: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oldPassword)
        parcel.writeString(newPassword)
        parcel.writeString(confirmNewPassword)
        // The flag is stored as 1 or 0; reading treats any nonzero value as true.
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangePassword> {
        override fun createFromParcel(parcel: Parcel): ChangePassword {
            // The !! relies on each string having been written non-null, which the non-null String
            // properties ensure.
            return ChangePassword(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChangePassword?> {
            return arrayOfNulls(size)
        }
    }

}
