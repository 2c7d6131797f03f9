/*
 * Parcelable UI model holding large, medium and small cover image URLs, any of which may be null.
 * Each is written and read as a string in that same order.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class CoverImageUi(
    val largeUrl: String? = null,
    val mediumUrl: String? = null,
    val smallUrl: String? = null
) : Parcelable {

    /**
     * Reads the strings in the order writeToParcel writes them; swapping either side would mix up
     * the sizes.
     */
    protected constructor(parcel: Parcel) : this(
        largeUrl = parcel.readString(),
        mediumUrl = parcel.readString(),
        smallUrl = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(largeUrl)
        dest.writeString(mediumUrl)
        dest.writeString(smallUrl)
    }

    companion object CREATOR : Parcelable.Creator<CoverImageUi> {
        override fun createFromParcel(parcel: Parcel): CoverImageUi {
            return CoverImageUi(parcel)
        }

        override fun newArray(size: Int): Array<CoverImageUi?> {
            return arrayOfNulls(size)
        }
    }
}
