/*
 * Parcels one media group: type and title strings, a list of content items, an optional completion
 * record and an optional link. The strings go straight to writeString, which accepts null. The
 * list and both nested objects each get a leading 0 or 1 marker. The creator mirrors this order
 * field by field.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable

import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.LinkUi

data class ChannelMediaUi(
    val mediaType: String? = null,

    val mediaTypeTitle: String? = null,

    val contents: List<ContentUi>? = emptyList(),

    val mediaCompleted: CompletedUi? = null,

    val link: LinkUi? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(mediaType)
        writeString(mediaTypeTitle)
        if (contents == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size follows the marker so the reader knows how many ContentUi records to pull.
            // Three items write 1, 3, then three records back to back.
            writeInt(contents.size)
            contents.forEach {
                // Inside with(dest), this is dest, so this call and the dest calls below write to
                // the same parcel.
                it.writeToParcel(this, flags)
            }
        }
        if (mediaCompleted == null) {
            writeInt(0)
        } else {
            writeInt(1)
            mediaCompleted.writeToParcel(dest, flags)
        }
        if (link == null) {
            writeInt(0)
        } else {
            writeInt(1)
            link.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelMediaUi> {
            override fun newArray(size: Int) = arrayOfNulls<ChannelMediaUi>(size)
            override fun createFromParcel(parcel: Parcel) = ChannelMediaUi(
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> arrayListOf<ContentUi>().also { list ->
                        repeat(parcel.readInt()) {
                            list.add(ContentUi.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> CompletedUi.CREATOR.createFromParcel(parcel)
                },
                when(parcel.readInt()) {
                    0 -> null
                    else -> LinkUi.CREATOR.createFromParcel(parcel)
                }
            )

        }
    }
}
