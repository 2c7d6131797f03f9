/*
 * Holds an email address with its validity flag and implements the Parcelable contract by hand, so
 * the value can be written to a Parcel and rebuilt from it.
 */
package app.dranevik.auth.ui.email.model

import android.os.Parcel
import android.os.Parcelable

data class Email(
    val email: String = "",
    val isValid: Boolean = false,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeInt(if (isValid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Email> {
        override fun createFromParcel(parcel: Parcel): Email {
            // Fields are read back in the order writeToParcel wrote them, the string first and
            // then the int; any nonzero int becomes true.
            return Email(
                email = parcel.readString()!!,
                isValid = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Email?> {
            return arrayOfNulls(size)
        }
    }
}
