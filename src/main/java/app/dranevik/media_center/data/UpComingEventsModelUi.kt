/*
 * Holds an upcoming event's title, description, image string and channel id, all nullable and
 * defaulting to null, and round-trips them through an Android Parcel. All four fields are strings,
 * so field order is the only thing that ties writer to reader.
 */
package app.dranevik.media_center.data

import android.os.Parcel
import android.os.Parcelable

data class UpComingEventsModelUi(
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val channelId: String? = null
) : Parcelable {

    /**
     * writeString accepts null, so absent fields are written too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(channelId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpComingEventsModelUi> {
        override fun createFromParcel(parcel: Parcel): UpComingEventsModelUi {
            // readString returns null for a null write, so no !! is needed.
            return UpComingEventsModelUi(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpComingEventsModelUi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpComingEventsModelUi> = Creator()
    }
}
