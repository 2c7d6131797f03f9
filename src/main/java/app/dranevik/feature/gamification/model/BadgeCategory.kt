/*
 * Groups badges under a category and parcels them. writeToParcel writes the id, the title, the
 * badge count and then each badge's own fields, and the Parcel constructor reads them back in that
 * order, building one Badge per counted entry.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

data class BadgeCategory(
    val badgeCategoryId: Int,
    val categoryTitle: String,
    val badgeList: MutableList<Badge> = mutableListOf()
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<Badge>().apply {
            // Reads the count written before the badges. An empty list writes 0, so no Badge is
            // read.
            repeat(parcel.readInt()) {
                add(Badge.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(badgeCategoryId)
        parcel.writeString(categoryTitle)
        parcel.writeInt(badgeList.size)
        badgeList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BadgeCategory> {
        override fun createFromParcel(parcel: Parcel): BadgeCategory {
            return BadgeCategory(parcel)
        }

        override fun newArray(size: Int): Array<BadgeCategory?> {
            return arrayOfNulls(size)
        }
    }
}
