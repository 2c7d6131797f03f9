/*
 * Moves community impact widget settings through an Android Parcel: an enabled flag and three
 * texts, all written and read in the same order. The flag is stored as an int because this code
 * writes no Boolean directly.
 */
package app.dranevik.whitelabel.onboarding.model.community

import android.os.Parcel
import android.os.Parcelable

data class CommunityImpactStats(
    val enabled: Boolean,
    val widgetTitle: String,
    val widgetSubtitle: String,
    val widgetDuration: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true becomes 1 and false becomes 0; on reading, any value other than 0 counts as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(widgetTitle)
        parcel.writeString(widgetSubtitle)
        parcel.writeString(widgetDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunityImpactStats> {
        override fun createFromParcel(parcel: Parcel): CommunityImpactStats {
            return CommunityImpactStats(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommunityImpactStats?> {
            return arrayOfNulls(size)
        }
    }
}
