/*
 * Parcels an external link as two nullable strings, openWith then url.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class ExternalLinkUi(
    val openWith: String? = null,
    val url: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openWith)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExternalLinkUi> {
        /**
         * Reads openWith first, then url, matching the write. Both are strings, so changing the
         * order on one side alone would not fail; it would only mix them up.
         */
        override fun createFromParcel(parcel: Parcel) = ExternalLinkUi(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<ExternalLinkUi?> = arrayOfNulls(size)
    }
}
