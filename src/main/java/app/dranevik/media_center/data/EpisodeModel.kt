/*
 * Holds one episode's id, name, description, integer image value and duration string, and flattens
 * them into an Android Parcel. writeToParcel and Creator.createFromParcel must use the same field
 * order and types, and the platform looks up the static CREATOR field to rebuild instances.
 */
package app.dranevik.media_center.data

import android.os.Parcel
import android.os.Parcelable

data class EpisodeModel(
    val episodeId: Int,
    val episodeName: String,
    val episodeDescription: String,
    val episodeImage: Int,
    val episodeDuration : String
) : Parcelable {

    /**
     * This write order is the format: createFromParcel reads fields back in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(episodeId)
        parcel.writeString(episodeName)
        parcel.writeString(episodeDescription)
        parcel.writeInt(episodeImage)
        parcel.writeString(episodeDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EpisodeModel> {
        override fun createFromParcel(parcel: Parcel): EpisodeModel {
            // Each !! throws NullPointerException if a string reads back as null.
            return EpisodeModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EpisodeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeModel> = Creator()
    }
}
