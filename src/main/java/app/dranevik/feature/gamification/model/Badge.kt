/*
 * Holds one badge's details and converts them to and from an Android Parcel, so a Badge can be
 * passed between components. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in exactly that order. Each nullable Int or Boolean is preceded by a
 * 0/1 presence flag, while strings are written directly. A change to the order or encoding on
 * either side must be made on the other side too, and BadgeCategory depends on the same layout.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only badgeId, badgeCategoryId and isAchieved have no default, so every other field can be left
 * out when building a Badge.
 */
data class Badge(
    val badgeId: Int,
    val badgeCategoryId: Int,
    val categoryTitle: String? = null,
    val filterTitle: String? = null,
    val groupTitle: String? = null,
    val title: String? = null,
    val badgeGroupId: Int? = null,
    val description: String? = null,
    val badgeImage: String? = null,
    val engagementName: String? = null,
    val engagementType: String? = null,
    val frequencyAccumlative: Int? = null,
    val frequencyConsistency: Int? = null,
    val frequencyConsistencyPeriod: String? = null,
    val badgeType: String? = null,
    val isPriceOrOfferEnabled: Boolean? =null,
    val subTitle: String? = null,
    val count: Int? = null,
    val isAchieved: Boolean,
    val achievedDate: String? = null
):Parcelable {
    /**
     * Each read must line up with writeToParcel. For a flagged field, a leading 0 means null and
     * no value int follows, so the next read already belongs to the next field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
         if (parcel.readInt() == 0) null else parcel.readInt(),
         if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if ( parcel.readInt() != 0)  parcel.readInt() else null,
         parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(badgeId)
        parcel.writeInt(badgeCategoryId)
        parcel.writeString(categoryTitle)
        parcel.writeString(filterTitle)
        parcel.writeString(groupTitle)
        parcel.writeString(title)
        // Writes flag 0 alone for null, or flag 1 followed by the value. For example, 7 becomes
        // the ints 1, 7.
        if (badgeGroupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badgeGroupId)
        }
        parcel.writeString(description)
        parcel.writeString(badgeImage)
        parcel.writeString(engagementName)
        parcel.writeString(engagementType)
        if (frequencyAccumlative == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(frequencyAccumlative)
        }
        if (frequencyConsistency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(frequencyConsistency)
        }
        parcel.writeString(frequencyConsistencyPeriod)
        parcel.writeString(badgeType)
        if (isPriceOrOfferEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as a flag plus 1 or 0. False becomes 1, 0, true becomes 1, 1,
            // and null becomes a single 0.
            parcel.writeInt(if (isPriceOrOfferEnabled) 1 else 0)
        }
        parcel.writeString(subTitle)
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        // isAchieved is non-null, so it takes a single int with no presence flag, and the reader
        // treats any non-zero value as true.
        parcel.writeInt(if (isAchieved) 1 else 0)
        parcel.writeString(achievedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up a Parcelable's creator by the name CREATOR, and BadgeCategory calls
     * createFromParcel on it directly.
     */
    companion object CREATOR : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            return Badge(parcel)
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }
}
