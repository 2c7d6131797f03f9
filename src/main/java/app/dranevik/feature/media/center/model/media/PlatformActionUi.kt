/*
 * Wraps one optional link string and parcels it as a single string, so the one read mirrors the
 * one write, and a null linkTo comes back as null.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class PlatformActionUi(
    val linkTo: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PlatformActionUi> {
        override fun createFromParcel(parcel: Parcel) = PlatformActionUi(parcel.readString())

        override fun newArray(size: Int): Array<PlatformActionUi?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkTo)
    }

    override fun describeContents() = 0
}
