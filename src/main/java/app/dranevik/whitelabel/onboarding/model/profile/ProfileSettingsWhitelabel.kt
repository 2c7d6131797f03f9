/*
 * Bundles a profile's activity filters, privacy settings, profile settings and stats, and maps the
 * enabled filters to profile screens. Parcelling writes each list as a count followed by its
 * elements. Each nullable field is written as a 0 or 1 marker, followed by the object only when
 * the marker is 1. createFromParcel reads this same sequence back in the same order.
 */
package app.dranevik.whitelabel.onboarding.model.profile

import android.os.Parcel
import android.os.Parcelable

data class ProfileSettingsWhitelabel(
    val activityFilters: List<ActivityFilter>,
    val privacySettings: PrivacySettings?,
    val profileSettings: ProfileSettings?,
    val profileStats: List<ProfileStat>
) : Parcelable {

    fun profileScreens(): List<ProfileFilterScreen> {
        // Filter titles that correspond to a profile screen
        val availableFilters = mapOf(
            "Everything" to ProfileFilterScreen.EVERYTHING,
            "Media & Images" to ProfileFilterScreen.MEDIA_AND_IMAGES,
            "Media" to ProfileFilterScreen.MEDIA
        )

        // Enabled filters whose title exactly matches one of the three keys are kept, sorted by
        // order, then mapped to screens. For example, enabled "Media" at order 2 and "Everything"
        // at order 1 give [EVERYTHING, MEDIA], while a disabled or unknown title is dropped.
        return activityFilters
            .filter { it.isEnabled && availableFilters.keys.contains(it.title) }
            .sortedBy { it.order }
            .mapNotNull { availableFilters[it.title] }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activityFilters.size)
        activityFilters.forEach { it.writeToParcel(parcel, flags) }

        if (privacySettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            privacySettings.writeToParcel(parcel, flags)
        }

        if (profileSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            profileSettings.writeToParcel(parcel, flags)
        }

        parcel.writeInt(profileStats.size)
        profileStats.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ProfileSettingsWhitelabel> {
        override fun createFromParcel(parcel: Parcel): ProfileSettingsWhitelabel {
            // List(n) calls the reader n times in index order, so elements come back in the order
            // they were written.
            val activityFilters = List(parcel.readInt()) { ActivityFilter.CREATOR.createFromParcel(parcel) }

            val privacySettings =
                if (parcel.readInt() == 0) null else PrivacySettings.CREATOR.createFromParcel(parcel)

            val profileSettings =
                if (parcel.readInt() == 0) null else ProfileSettings.CREATOR.createFromParcel(parcel)

            val profileStats = List(parcel.readInt()) { ProfileStat.CREATOR.createFromParcel(parcel) }

            return ProfileSettingsWhitelabel(
                activityFilters,
                privacySettings,
                profileSettings,
                profileStats
            )
        }

        override fun newArray(size: Int): Array<ProfileSettingsWhitelabel?> {
            return arrayOfNulls(size)
        }
    }
}
