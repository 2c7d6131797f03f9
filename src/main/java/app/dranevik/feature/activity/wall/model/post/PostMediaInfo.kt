/*
 * Names one media file of a post together with its PostMediaType and an orientation string, and
 * carries them through a Parcel. When no orientation is given, it defaults to the square value
 * from Orientation.
 */
package app.dranevik.feature.activity.wall.model.post

import android.os.Parcel
import android.os.Parcelable
import app.dranevik.core.status.Orientation

data class PostMediaInfo(val fileName: String, val mediaType: PostMediaType, val orientation: String = Orientation.SQUARE.orientation) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        // The enum is stored by its name and rebuilt with PostMediaType.valueOf, which throws
        // IllegalArgumentException if the name read back is not a constant.
        parcel.writeString(mediaType.name)
        parcel.writeString(orientation)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PostMediaInfo> {
        override fun createFromParcel(parcel: Parcel): PostMediaInfo {
            return PostMediaInfo(
                parcel.readString()!!,
                PostMediaType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PostMediaInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostMediaInfo> = Creator()
    }
}
