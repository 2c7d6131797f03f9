/*
 * Passes three optional strings through an Android Parcel: writeToParcel writes them in a fixed
 * sequence, the Parcel constructor reads them back in that same sequence, and CREATOR builds
 * instances through that constructor.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class RouterUi(
    val key: String? = null,
    val value: String? = null,
    val routerValue: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null string is written as a null marker, so a null key reads back as null rather than
        // shifting the later fields.
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(routerValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouterUi> {
        override fun createFromParcel(parcel: Parcel): RouterUi {
            return RouterUi(parcel)
        }

        override fun newArray(size: Int): Array<RouterUi?> {
            return arrayOfNulls(size)
        }
    }
}
