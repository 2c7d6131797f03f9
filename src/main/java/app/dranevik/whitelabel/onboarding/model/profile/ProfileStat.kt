/*
 * Carries one profile statistic across Android components by writing its seven nullable fields to
 * a Parcel and rebuilding them, in the same order, through CREATOR.
 */
package app.dranevik.whitelabel.onboarding.model.profile

import android.os.Parcel
import android.os.Parcelable

data class ProfileStat(
        val description: String?,
        val engagementName: String?,
        val engagementType: String?,
        val iconPacks: IconPacks?,
        val isEnabled: Boolean?,
        val leaderBoardId: Int?,
        val title: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(engagementName)
        parcel.writeString(engagementType)
        // A 1 or 0 marker precedes the nested IconPacks so the reader knows whether it follows;
        // IconPacks' own writeToParcel must match IconPacks.CREATOR.
        if (iconPacks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            iconPacks.writeToParcel(parcel, flags)
        }
        if (isEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean goes as an int, so true writes markers 1 then 1 and false writes 1 then
            // 0.
            parcel.writeInt(if (isEnabled) 1 else 0)
        }
        // A null id writes only 0, while an id of 7 writes 1 then 7.
        if (leaderBoardId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leaderBoardId)
        }
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileStat> {
            override fun createFromParcel(parcel: Parcel): ProfileStat {
                // Reads mirror writeToParcel field by field, and changing either order alone
                // misaligns every later read.
                return ProfileStat(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else IconPacks.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ProfileStat?> {
                return arrayOfNulls(size)
            }
        }
    }
}
