/*
 * Carries sponsor display settings across components by writing two flags and two URLs into a
 * Parcel. It reads them back in the same sequence through the static CREATOR.
 */
package app.dranevik.whitelabel.onboarding.model.community

import android.os.Parcel
import android.os.Parcelable

data class SponsorInfo(
    val enabled: Boolean,
    val trackingUrl: String,
    val logoUrl: String,
    val platformEnabled: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go in as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(trackingUrl)
        parcel.writeString(logoUrl)
        parcel.writeInt(if (platformEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SponsorInfo> {
        /**
         * The order here must mirror writeToParcel exactly, or the values land in the wrong
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): SponsorInfo =
            SponsorInfo(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SponsorInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SponsorInfo> = Creator()
    }

}
