/*
 * Carries one non-null linkTo string through a Parcel, written and read as a single string entry.
 */
package app.dranevik.whitelabel.onboarding.model.discover

import android.os.Parcel
import android.os.Parcelable

data class DiscoverSettingsFeature(val linkTo: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoverSettingsFeature> = object :
            Parcelable.Creator<DiscoverSettingsFeature> {
            override fun createFromParcel(parcel: Parcel): DiscoverSettingsFeature {
                // The !! throws if this position holds a null string. writeToParcel always writes
                // the non-null linkTo, so a matching write reads back safely.
                return DiscoverSettingsFeature(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DiscoverSettingsFeature?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkTo)
    }
}
