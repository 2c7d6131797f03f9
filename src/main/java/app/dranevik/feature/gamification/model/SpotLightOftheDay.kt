/*
 * Holds one day's spotlight widget settings and lets Android pass them between components as a
 * Parcelable. writeToParcel writes every field in a fixed order and delegates the nested
 * BannerColor and HighlightedUser to their own writeToParcel. The Parcel constructor reads the
 * fields back in that same order. CREATOR is the hook Android calls to rebuild the object and to
 * allocate arrays of it.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

data class SpotLightOftheDay(
    val backgroundBanner: String,
    val bannerColor: BannerColor,
    val choosingMethod: String,
    val enableSponsor: Boolean,
    val highlightedUser: HighlightedUser,
    val sponsorLogo: String,
    val textColor: String,
    val title: String,
    val trackingUrl: String,
    val utilizeAdvertisement: Boolean,
    val widgetText: String,
    val enableCTAButton: Boolean,
    val ctaButtonTitle: String,
    val ctaButtonUrl: String

) : Parcelable {
    /**
     * Each read must line up with writeToParcel's order; reordering or adding a field on one side
     * only would shift every later read. A null string read here throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        BannerColor.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        HighlightedUser.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundBanner)
        bannerColor.writeToParcel(parcel, flags)
        parcel.writeString(choosingMethod)
        // Booleans travel as 1 or 0; the constructor treats any non-zero int as true.
        parcel.writeInt(if (enableSponsor) 1 else 0)
        highlightedUser.writeToParcel(parcel, flags)
        parcel.writeString(sponsorLogo)
        parcel.writeString(textColor)
        parcel.writeString(title)
        parcel.writeString(trackingUrl)
        parcel.writeInt(if (utilizeAdvertisement) 1 else 0)
        parcel.writeString(widgetText)
        parcel.writeInt(if (enableCTAButton) 1 else 0)
        parcel.writeString(ctaButtonTitle)
        parcel.writeString(ctaButtonUrl)
    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpotLightOftheDay> {
        override fun createFromParcel(parcel: Parcel): SpotLightOftheDay {
            return SpotLightOftheDay(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for Android to fill.
         */
        override fun newArray(size: Int): Array<SpotLightOftheDay?> {
            return arrayOfNulls(size)
        }
    }
}
