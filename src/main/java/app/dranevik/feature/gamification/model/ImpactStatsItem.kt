/*
 * Holds one stat entry made of a count, an icon string and a title, and round-trips it through a
 * Parcel as an Int followed by two strings.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

data class ImpactStatsItem(
    val count: Int,
    val icon: String,
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(icon)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImpactStatsItem> {
        override fun createFromParcel(parcel: Parcel): ImpactStatsItem {
            // Kotlin evaluates arguments left to right, so each read lines up with the matching
            // constructor parameter; a null string makes the !! throw.
            return ImpactStatsItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ImpactStatsItem?> {
            return arrayOfNulls(size)
        }
    }
}
