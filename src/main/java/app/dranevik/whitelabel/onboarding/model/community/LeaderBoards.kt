/*
 * Converts a leaderboard record to and from an Android Parcel so it can be passed in Intents or
 * Bundles. writeToParcel and Creator.createFromParcel must handle the seven fields in the same
 * order. The framework finds the reader through the static CREATOR field.
 */
package app.dranevik.whitelabel.onboarding.model.community

import android.os.Parcel
import android.os.Parcelable

data class LeaderBoards(
    val title: String,
    val logoUrl: String,
    val enabled: Boolean,
    val metric: String,
    val metricType: String,
    var count: Int,
    val engagementFieldName: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(logoUrl)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(metric)
        parcel.writeString(metricType)
        parcel.writeInt(count)
        parcel.writeString(engagementFieldName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LeaderBoards> {
        /**
         * Reads the fields back in write order; each !! throws if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): LeaderBoards =
            LeaderBoards(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<LeaderBoards?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaderBoards> = Creator()
    }

}
