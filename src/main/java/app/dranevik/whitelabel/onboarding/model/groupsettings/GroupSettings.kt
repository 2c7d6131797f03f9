/*
 * Holds six group feature toggles and an ads frequency, and moves them through a Parcel.
 * writeToParcel and createFromParcel must use the same field order: the six booleans, each stored
 * as an int, then the frequency int. Adding, removing or reordering a field means changing both
 * methods together, or later values will land in the wrong fields.
 */
package app.dranevik.whitelabel.onboarding.model.groupsettings

import android.os.Parcel
import android.os.Parcelable

data class GroupSettings(
    val allowUsersToCreateGroups: Boolean,
    val enablePostButtonInsideGroups: Boolean,
    val enableLiveStreamForGroups: Boolean,
    val enableBroadcastsForGroupAdmins: Boolean,
    val enableBannerAdsInGroups: Boolean,
    val enableAdsInGroupFeeds: Boolean,
    val activityWallAdsFrequency: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupSettings> = object :
            Parcelable.Creator<GroupSettings> {
            override fun createFromParcel(parcel: Parcel): GroupSettings {
                // Arguments are read by position in constructor order. Any nonzero int becomes
                // true, so the 1 written for true reads back as true and 0 as false.
                return GroupSettings(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GroupSettings?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each boolean is stored as 1 or 0, because these calls write ints.
        parcel.writeInt(if (allowUsersToCreateGroups) 1 else 0)
        parcel.writeInt(if (enablePostButtonInsideGroups) 1 else 0)
        parcel.writeInt(if (enableLiveStreamForGroups) 1 else 0)
        parcel.writeInt(if (enableBroadcastsForGroupAdmins) 1 else 0)
        parcel.writeInt(if (enableBannerAdsInGroups) 1 else 0)
        parcel.writeInt(if (enableAdsInGroupFeeds) 1 else 0)
        // Written last and without a range check, so any stored int, including zero or a negative,
        // reads back unchanged.
        parcel.writeInt(activityWallAdsFrequency)
    }
}
