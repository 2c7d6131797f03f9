/*
 * Makes the two add-account choices parcelable by writing each constant's name and restoring it
 * through valueOf.
 */
package app.dranevik.profile.ui.dialogs.addaccount.data

import android.os.Parcel
import android.os.Parcelable

enum class Option : Parcelable {
    LINK, NEW;

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // A null string, or a name that matches no constant, throws rather than yielding a
            // default.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

}
