/*
 * Carries an audio item's ids, text, media links, completion flag, listener type and layout hints,
 * and flattens it into an Android Parcel and back. writeToParcel writes the fields in declaration
 * order, and the CREATOR reads them back in that same order, so both must change together. Each
 * nullable Boolean and Int is written as a presence int followed by its value.
 */
package app.dranevik.coreui.data

import android.os.Parcel
import android.os.Parcelable

data class AudioInfo(
    val channelId: String? = null,
    val contentId: String? = null,
    val contentMediaId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    val contentType: String? = null,
    val image: String? = null,
    val isCompleted: Boolean? = null,
    val listenerType: Int? = null,
    val fragmentName: String = "",
    val marginBottom: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AudioInfo> {
        override fun createFromParcel(parcel: Parcel): AudioInfo {
            return AudioInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AudioInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(contentId)
        parcel.writeString(contentMediaId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(contentType)
        parcel.writeString(image)
        if (isCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, isCompleted = false writes 1 then 0, which reads back as false rather
            // than null.
            parcel.writeInt(if (isCompleted) 1 else 0)
        }
        if (listenerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listenerType)
        }
        parcel.writeString(fragmentName)
        parcel.writeInt(marginBottom)
    }

}
