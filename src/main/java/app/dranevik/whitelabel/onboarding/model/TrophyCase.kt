/*
 * Parcels a titled list of badge filters plus a header flag: writeToParcel writes a count, each
 * filter, then the flag and title, and the Parcel constructor reads them back in that order.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TrophyCase(val badgeFilters: List<BadgeFilter>,
                      val enableHeaderTitle: Boolean,
                      val title: String) : Parcelable {
    /**
     * The leading int sizes the list; for example, a count of 3 makes MutableList call the
     * BadgeFilter creator three times, each call consuming the bytes one filter wrote.
     */
    constructor(source: Parcel) : this(
        MutableList(source.readInt()) {
            parcelableCreator<BadgeFilter>().createFromParcel(source)
        },
        0 != source.readInt(),
        source.readString()!!
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(badgeFilters.size)
        badgeFilters.forEach {
            it.writeToParcel(dest, flags)
        }
        writeInt((if (enableHeaderTitle) 1 else 0))
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrophyCase> = object : Parcelable.Creator<TrophyCase> {
            override fun createFromParcel(source: Parcel): TrophyCase = TrophyCase(source)
            override fun newArray(size: Int): Array<TrophyCase?> = arrayOfNulls(size)
        }
    }
}
