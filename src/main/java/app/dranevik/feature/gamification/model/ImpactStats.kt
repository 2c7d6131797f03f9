/*
 * Describes a stats widget as a list of items plus flags, URLs and text, serialized into a Parcel.
 * The item count goes first, then each item through ImpactStatsItem, then the scalar fields. The
 * reader rebuilds the list first and then reads the remaining fields by position, so both methods
 * must keep one field order.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

data class ImpactStats(
    val itemsList: List<ImpactStatsItem>,
    val titleAndDescEnabled: Boolean,
    val logoUrl: String,
    val platformEnabled: Boolean,
    val trackingUrl: String,
    val sponsorEnabled: Boolean,
    val widgetDuration: String,
    val widgetSubtitle: String,
    val widgetTitle: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemsList.size)
        for (item in itemsList) {
            item.writeToParcel(parcel, flags)
        }
        // Booleans are stored through writeInt as 1 or 0, and the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (titleAndDescEnabled) 1 else 0)
        parcel.writeString(logoUrl)
        parcel.writeInt(if (platformEnabled) 1 else 0)
        parcel.writeString(trackingUrl)
        parcel.writeInt(if (sponsorEnabled) 1 else 0)
        parcel.writeString(widgetDuration)
        parcel.writeString(widgetSubtitle)
        parcel.writeString(widgetTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImpactStats> {
        override fun createFromParcel(parcel: Parcel): ImpactStats {
            // The items must be read before the flags because writeToParcel placed them first.
            val size = parcel.readInt()
            val itemsList = ArrayList<ImpactStatsItem>(size)
            for (i in 0 until size) {
                itemsList.add(ImpactStatsItem.CREATOR.createFromParcel(parcel))
            }
            return ImpactStats(
                itemsList,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ImpactStats?> {
            return arrayOfNulls(size)
        }
    }
}
