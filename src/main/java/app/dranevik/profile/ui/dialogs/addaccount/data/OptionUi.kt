/*
 * Bundles the two display texts for one add-account choice with its Option, and parcels all three
 * in a fixed order: title, subtitle, then the option's name.
 */
package app.dranevik.profile.ui.dialogs.addaccount.data

import android.os.Parcel
import android.os.Parcelable

data class OptionUi(
    val title: String,
    val subTitle: String,
    val option: Option
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OptionUi> {
        override fun createFromParcel(parcel: Parcel): OptionUi {
            // Kotlin evaluates arguments left to right, so the reads follow the write order, and
            // Option's creator consumes the third string.
            return OptionUi(parcel.readString()!!, parcel.readString()!!, Option.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OptionUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        with(option) {
            writeToParcel(parcel, flags)
        }
    }

}
