/*
 * Discover is a Parcelable model holding a setting name, a list of hashtag entries, a list of view
 * settings and an optional version. writeToParcel writes these in a fixed order and
 * createFromParcel reads them back in exactly that order, so any change on one side must be
 * mirrored on the other. Each nested item is written inline through its own writeToParcel and
 * rebuilt through its type's CREATOR, with each list preceded by its element count.
 */
package app.dranevik.whitelabel.onboarding.model.discover

import android.os.Parcel
import android.os.Parcelable

data class Discover(
    val settingName: String?,
    val hashTags: List<app.dranevik.whitelabel.onboarding.model.discover.DiscoverHashTags>,
    val viewSetting: List<app.dranevik.whitelabel.onboarding.model.discover.DiscoverSettings>,
    val version: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, and readString then returns null, so a missing settingName
        // survives the round trip.
        parcel.writeString(settingName)
        parcel.writeInt(hashTags.size)
        hashTags.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(viewSetting.size)
        viewSetting.forEach {
            it.writeToParcel(parcel, flags)
        }
        // presence flag followed by the value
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

    companion object CREATOR : Parcelable.Creator<Discover> {
        override fun createFromParcel(parcel: Parcel): Discover {
            val settingName = parcel.readString()
            val hashTags = mutableListOf<app.dranevik.whitelabel.onboarding.model.discover.DiscoverHashTags>()
            // The range end is evaluated once, so the count is read before any element; a count of
            // 2 reads two hashtag entries from the bytes that follow.
            for (i in 0 until parcel.readInt()) {
                hashTags.add(app.dranevik.whitelabel.onboarding.model.discover.DiscoverHashTags.CREATOR.createFromParcel(parcel))
            }
            val settings = mutableListOf<app.dranevik.whitelabel.onboarding.model.discover.DiscoverSettings>()
            for (i in 0 until parcel.readInt()) {
                settings.add(app.dranevik.whitelabel.onboarding.model.discover.DiscoverSettings.CREATOR.createFromParcel(parcel))
            }
            // A flag of 0 gives null and consumes no value; for version 3 the parcel holds 1 then
            // 3, and 3 is read back.
            val version = if (parcel.readInt() != 0) parcel.readInt() else null
            return Discover(settingName = settingName,
                hashTags = hashTags,
                viewSetting = settings,
                version = version)
        }

        override fun newArray(size: Int): Array<Discover?> {
            return arrayOfNulls(size)
        }
    }
}
