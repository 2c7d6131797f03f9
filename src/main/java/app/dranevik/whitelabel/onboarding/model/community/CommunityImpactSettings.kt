/*
 * Moves community impact settings through an Android Parcel. The two required parts go first
 * through their own parcel code, then the setting name, then three optional values. Each optional
 * value is written with a marker in front so the reader can tell an absent value from a present
 * one. The write order and read order must stay the same, because a Parcel is read back in
 * sequence.
 */
package app.dranevik.whitelabel.onboarding.model.community

import android.os.Parcel
import android.os.Parcelable

data class CommunityImpactSettings(
    val communityImpactLeaderboards: CommunityImpactLeaderboards,
    val communityImpactStats: CommunityImpactStats,
    val settingName: String?,
    val sponsorInfo: SponsorInfo?,
    val targeting: Targeting?,
    val version: Int?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        communityImpactLeaderboards.writeToParcel(parcel, flags)
        communityImpactStats.writeToParcel(parcel, flags)
        // writeString takes a null and readString gives it back, so settingName needs no marker.
        parcel.writeString(settingName)
        // A marker of 0 means null and 1 means data follows. For example, a null sponsorInfo
        // writes only 0, while a present one writes 1 and then its own fields.
        if (sponsorInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sponsorInfo.writeToParcel(parcel, flags)
        }

        if (targeting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            targeting.writeToParcel(parcel, flags)
        }

        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunityImpactSettings> {
        override fun createFromParcel(parcel: Parcel): CommunityImpactSettings {
            // Kotlin evaluates these arguments left to right, so each marker is read just before
            // the value it covers.
            return CommunityImpactSettings(
                CommunityImpactLeaderboards.CREATOR.createFromParcel(parcel),
                CommunityImpactStats.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SponsorInfo.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Targeting.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // For version 5 the Parcel holds 1 and then 5; the first readInt gets the
                    // marker and this one gets 5.
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<CommunityImpactSettings?> {
            return arrayOfNulls(size)
        }
    }
}
