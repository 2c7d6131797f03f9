/*
 * Parcelable phone value with a validity flag, written by hand as the phone string, then isValid
 * as an int.
 */
package app.dranevik.auth.ui.phone.model

import android.os.Parcel
import android.os.Parcelable

data class Phone(
        val phone: String = "",
        val isValid: Boolean = false
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Phone> = Creator()
    }

    class Creator : Parcelable.Creator<Phone> {
        /**
         * Reads in writeToParcel's order; the non-null phone makes !! hold.
         */
        override fun createFromParcel(parcel: Parcel): Phone = Phone(
                parcel.readString()!!,
                parcel.readInt() != 0)
        override fun newArray(size: Int): Array<Phone?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
        writeString(phone)
        // The flag travels as 1 for true and 0 for false.
        writeInt((if (isValid) 1 else 0))
    }
}
