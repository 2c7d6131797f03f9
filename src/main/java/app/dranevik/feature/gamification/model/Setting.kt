/*
 * Domain form of the recognition widget settings, made Parcelable by hand so it can travel in a
 * Bundle. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * because a Parcel holds no field names. Booleans travel as ints, 1 or 0, and the leaderboard list
 * travels as a count followed by each entry.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Recognition widget settings: header, sponsor, leaderboards and the spotlight of the day.
 */
data class Setting(
    val enableHeaderTitle: Boolean,
    val enableSponsor: Boolean,
    val enableSpotLightOftheDay: Boolean,
    val leaderBoard: List<LeaderBoard>,
    val sponsorLogo: String,
    val spotLightOftheDay: SpotLightOftheDay,
    val subTitle: String,
    val title: String,
    val trackingUrl: String,
    val utilizeAdvertisement: Boolean
) : Parcelable {
    /**
     * Reads in write order. The !! calls hold because every String field is non-null when it is
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { size -> List(size) { LeaderBoard.CREATOR.createFromParcel(parcel) } },
        parcel.readString()!!,
        SpotLightOftheDay.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enableHeaderTitle) 1 else 0)
        parcel.writeInt(if (enableSponsor) 1 else 0)
        parcel.writeInt(if (enableSpotLightOftheDay) 1 else 0)
        // The size goes first so the reader knows how many LeaderBoard entries follow, for example
        // 3 and then three entries.
        parcel.writeInt(leaderBoard.size)
        leaderBoard.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(sponsorLogo)
        spotLightOftheDay.writeToParcel(parcel, flags)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(trackingUrl)
        parcel.writeInt(if (utilizeAdvertisement) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Setting> {
        override fun createFromParcel(parcel: Parcel): Setting {
            return Setting(parcel)
        }

        override fun newArray(size: Int): Array<Setting?> {
            return arrayOfNulls(size)
        }
    }
}
