/*
 * Holds a password with its validity flag and implements Parcelable by hand, with the same field
 * layout as Email.
 */
package app.dranevik.auth.ui.email.model

import android.os.Parcel
import android.os.Parcelable

data class Password(
    val password: String = "",
    val isValid: Boolean = false,
):Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(password)
        // The flag is written as 1 or 0, and createFromParcel must read the string first and then
        // this int, matching this write order.
        dest.writeInt(if (isValid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Password> {
        override fun createFromParcel(parcel: Parcel): Password {
            return Password(
                password = parcel.readString()!!,
                isValid = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Password?> {
            return arrayOfNulls(size)
        }
    }

}
