/*
 * Parcels a single completion flag as an int, writing 1 for true and 0 for false.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable

class MediaCompletionUi(val isCompleted: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(isCompleted)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaCompletionUi> {
        override fun createFromParcel(parcel: Parcel): MediaCompletionUi {
            // Any non-zero int reads as true, so only 0 gives false.
            return MediaCompletionUi(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MediaCompletionUi?> {
            return arrayOfNulls(size)
        }
    }
}
