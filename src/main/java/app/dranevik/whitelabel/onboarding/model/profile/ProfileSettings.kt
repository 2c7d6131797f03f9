/*
 * Holds eight boolean profile feature flags and makes them Parcelable by hand: writeToParcel
 * writes each flag as an int, 1 for true and 0 for false, and CREATOR reads them back in
 * declaration order.
 */
package app.dranevik.whitelabel.onboarding.model.profile

import android.os.Parcel
import android.os.Parcelable

data class ProfileSettings(
    val canUsersCreateHighlights: Boolean,
    val isAdsEnabledOnUserProfile: Boolean,
    val isDiscoverableSettingsOnProfileEnabled: Boolean,
    val isHighlightEnabled: Boolean,
    val isHighlightStatsEnabled: Boolean,
    val isInfluenceWidgetEnabled: Boolean,
    val isProfileStreaksEnabled: Boolean,
    val isTrophyCaseEnabled: Boolean
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these writes must match the argument order in createFromParcel, because
        // swapping two lines would silently swap those two flags on read.
        parcel.writeInt(if (canUsersCreateHighlights) 1 else 0)
        parcel.writeInt(if (isAdsEnabledOnUserProfile) 1 else 0)
        parcel.writeInt(if (isDiscoverableSettingsOnProfileEnabled) 1 else 0)
        parcel.writeInt(if (isHighlightEnabled) 1 else 0)
        parcel.writeInt(if (isHighlightStatsEnabled) 1 else 0)
        parcel.writeInt(if (isInfluenceWidgetEnabled) 1 else 0)
        parcel.writeInt(if (isProfileStreaksEnabled) 1 else 0)
        parcel.writeInt(if (isTrophyCaseEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProfileSettings> {
        override fun createFromParcel(parcel: Parcel): ProfileSettings {
            // Any nonzero int reads as true, so a written 1 becomes true and 0 becomes false.
            return ProfileSettings(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileSettings?> {
            return arrayOfNulls(size)
        }
    }
}
