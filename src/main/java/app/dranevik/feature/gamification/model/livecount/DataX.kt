/*
 * Carries one count, icon and title, and copies them to and from a Parcel as an int followed by
 * two strings; Data calls both the writer and the Parcel constructor directly to embed each entry
 * in its own Parcel.
 */
package app.dranevik.feature.gamification.model.livecount

import android.os.Parcel
import android.os.Parcelable

data class DataX(
    val count: Int,
    val icon: String?,
    val title: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(icon)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<DataX> {
        override fun createFromParcel(parcel: Parcel): DataX {
            return DataX(parcel)
        }

        override fun newArray(size: Int): Array<DataX?> {
            return arrayOfNulls(size)
        }
    }
}
