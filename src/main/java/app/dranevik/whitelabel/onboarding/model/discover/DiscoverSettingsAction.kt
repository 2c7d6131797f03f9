/*
 * Wraps an optional DiscoverSettingsFeature so it can pass through a Parcel. The write path puts
 * an int presence flag first and then, only if a feature exists, the feature's own data. The read
 * path checks that flag before handing the rest to the feature's creator.
 */
package app.dranevik.whitelabel.onboarding.model.discover

import android.os.Parcel
import android.os.Parcelable

data class DiscoverSettingsAction(val feature: DiscoverSettingsFeature? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoverSettingsAction> = object :
            Parcelable.Creator<DiscoverSettingsAction> {
            override fun createFromParcel(parcel: Parcel): DiscoverSettingsAction {
                // A flag of 0 yields a null feature; any other value makes the feature's creator
                // read the rest of the parcel.
                return DiscoverSettingsAction(
                    if (parcel.readInt() == 0) null else DiscoverSettingsFeature.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<DiscoverSettingsAction?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag must come first so the reader knows whether nested data follows; a null feature
        // writes just 0.
        if (feature == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            feature.writeToParcel(parcel, flags)
        }
    }
}
