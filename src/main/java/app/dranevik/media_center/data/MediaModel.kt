/*
 * Holds one media item's id, name, description and integer image value, and writes them to and
 * reads them from an Android Parcel. The writer and the Creator must agree on field order and
 * types.
 */
package app.dranevik.media_center.data

import android.os.Parcel
import android.os.Parcelable

data class MediaModel(
    val mediaId: Int,
    val mediaName: String,
    val mediaDescription: String,
    val mediaImage: Int
) : Parcelable {

    /**
     * Reordering these writes without changing createFromParcel to match would put values into the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mediaId)
        parcel.writeString(mediaName)
        parcel.writeString(mediaDescription)
        parcel.writeInt(mediaImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MediaModel> {
        override fun createFromParcel(parcel: Parcel): MediaModel {
            return MediaModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MediaModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field, so the platform can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MediaModel> = Creator()
    }
}
