/*
 * Holds a record of nullable settings plus a list of DataX entries, and copies it to and from an
 * Android Parcel. A Parcel carries no field names, so writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. CREATOR is what Android uses to rebuild the
 * object. DataX entries are written inline by their own writeToParcel and read back through the
 * DataX Parcel constructor.
 */
package app.dranevik.feature.gamification.model.livecount

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val `data`: List<DataX>?,
    val enabled: Boolean?,
    val logoUrl: String?,
    val platformEnabled: Boolean?,
    val sponsorEnabled: Boolean?,
    val trackingUrl: String?,
    val widgetDuration: String?,
    val widgetSubtitle: String?,
    val widgetTitle: String?
) : Parcelable {
    // Nullable values are prefixed with a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<DataX>().apply {
            // The count read here is the size written before the elements: a list of 2 gives flag
            // 1, then count 2, then two DataX records.
            repeat(parcel.readInt()) {
                add(DataX(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list and an empty list stay distinct: null writes only 0, while an empty list
        // writes 1 and then a size of 0.
        if (`data` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(`data`.size)
            `data`.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the presence flag, booleans go as ints, with true as 1 and false as 0; the
            // reader treats any nonzero value as true.
            parcel.writeInt(if (enabled) 1 else 0)
        }
        // Strings need no extra flag because writeString and readString handle null themselves.
        parcel.writeString(logoUrl)
        if (platformEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (platformEnabled) 1 else 0)
        }
        if (sponsorEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sponsorEnabled) 1 else 0)
        }
        parcel.writeString(trackingUrl)
        parcel.writeString(widgetDuration)
        parcel.writeString(widgetSubtitle)
        parcel.writeString(widgetTitle)
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
