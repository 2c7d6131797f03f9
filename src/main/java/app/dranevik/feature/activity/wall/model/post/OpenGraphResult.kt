/*
 * Holds a link preview's title, description, url and image, all optional, and carries them through
 * a Parcel. Because every field may be null, Creator reads each string back without a null check.
 */
package app.dranevik.feature.activity.wall.model.post

import android.os.Parcel
import android.os.Parcelable

data class OpenGraphResult(
        val title: String? = null,
        val description: String? = null,
        val url: String? = null,
        val image: String? = null
) : Parcelable {

    /**
     * The order is title, description, url, image, and createFromParcel relies on the same
     * positions. All four are strings, so a swap would go unnoticed rather than fail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OpenGraphResult> {
        override fun createFromParcel(parcel: Parcel): OpenGraphResult {
            return OpenGraphResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpenGraphResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenGraphResult> = Creator()
    }
}
