/*
 * Carries a media item's icon id, content type and reel flag between Android components by writing
 * them to a Parcel and reading them back in the same order.
 */
package app.dranevik.profile.data.ui

import android.os.Parcel
import android.os.Parcelable

data class MediaModel(
    val icon: Int,
    val contentType: String,
    val isReel: Boolean
): Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; any nonzero int restores isReel as
     * true.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(contentType)
        parcel.writeInt(if (isReel) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MediaModel> {
        override fun createFromParcel(parcel: Parcel) = MediaModel(parcel)
        override fun newArray(size: Int): Array<MediaModel?> = arrayOfNulls(size)
    }
}
