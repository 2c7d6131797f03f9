/*
 * Holds one leaderboard's display and sponsorship settings and lets Android pass it between
 * components inside a Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Any added, removed or
 * reordered field must change both sides together.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

data class LeaderBoard(
    val id: Int,
    val bannerColor: BannerColor?,
    val data: Data? = null,
    val date: String? = null,
    val enableSponsor: Boolean?,
    val engagementDuration: String? = null,
    val engagementName: String? = null,
    val engagementType: String? = null,
    val sponsorLogo: String?,
    val subtitle: String? = null,
    val title: String?,
    val trackingUrl: String?,
    val isEnabled: Boolean? = null,
    val utilizeAdvertisement: Boolean?,
) : Parcelable {
    // Nullable non-string values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else BannerColor.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else Data.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
    )

    /**
     * A null non-string field costs one int, and a set one costs the flag plus its payload. For
     * example, enableSponsor = false writes 1 then 0, while null writes a lone 0, which the reader
     * takes as null without reading further.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        bannerColor.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // BannerColor writes its own fields here, and the constructor hands this same
                // position to BannerColor.CREATOR, so the two formats must stay matched.
                it.writeToParcel(parcel, flags)
            }
        }
        data.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Data.CREATOR must read exactly what this writes, or every later field is read
                // from the wrong offset.
                it.writeToParcel(parcel, flags)
            }
        }
        // writeString accepts null, so strings need no presence flag, and readString returns the
        // null back.
        parcel.writeString(date)
        enableSponsor.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(
                    when (it) {
                        true -> 1
                        else -> 0
                    }
                )
            }
        }
        parcel.writeString(engagementDuration)
        parcel.writeString(engagementName)
        parcel.writeString(engagementType)
        parcel.writeString(sponsorLogo)
        parcel.writeString(subtitle)
        parcel.writeString(title)
        parcel.writeString(trackingUrl)
        isEnabled.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(
                    when (it) {
                        true -> 1
                        else -> 0
                    }
                )
            }
        }
        utilizeAdvertisement.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(
                    when (it) {
                        true -> 1
                        else -> 0
                    }
                )
            }
        }
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR to rebuild instances, and naming the companion object
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<LeaderBoard> {
        override fun createFromParcel(parcel: Parcel): LeaderBoard {
            return LeaderBoard(parcel)
        }

        /**
         * Returns null-filled slots for the framework to populate when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<LeaderBoard?> {
            return arrayOfNulls(size)
        }
    }
}
