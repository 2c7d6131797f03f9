/*
 * Holds the change-email form's old address, new address and expanded flag, parcelled by hand in
 * the order oldEmail, newEmail, flag. createFromParcel reads them back in that same order, so
 * reordering only one side would swap the values.
 */
package app.dranevik.dashboard.ui.fragments.account.settings.data

import android.os.Parcel
import android.os.Parcelable

data class Email(
    val oldEmail : String = "",
    val newEmail : String = "",
    val isExpanded : Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oldEmail)
        parcel.writeString(newEmail)
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Email> {
        override fun createFromParcel(parcel: Parcel): Email {
            // The !! matches the non-null String properties written above.
            return Email(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Email?> {
            return arrayOfNulls(size)
        }
    }
}
