/*
 * Parcels a list of badge categories plus optional settings. The list is written as a count
 * followed by each element's own parcel data, and settings as a 0/1 presence flag followed by its
 * data. The Parcel constructor reads back that same sequence.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

data class TrophyCase(
        val badgeCategories: List<BadgeCategory> = emptyList(),
        val settings: Settings? = Settings()
) : Parcelable {
    /**
     * The Kotlin defaults do not apply here: an empty list arrives as size 0 and comes back empty,
     * and a 0 flag gives null settings rather than Settings().
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { size -> List(size) { BadgeCategory.CREATOR.createFromParcel(parcel) } },
            parcel.readInt().let { if (it == 0) {
                null
            } else Settings.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(badgeCategories.size)
        for (category in badgeCategories) {
            category.writeToParcel(parcel, flags)
        }
        if (settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            settings.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrophyCase> {
        override fun createFromParcel(parcel: Parcel): TrophyCase {
            return TrophyCase(parcel)
        }

        override fun newArray(size: Int): Array<TrophyCase?> {
            return arrayOfNulls(size)
        }
    }

}
