/*
 * Parcelable form of the badge in a live badge event, written by hand. The Parcel constructor must
 * read the fields in exactly the order writeToParcel writes them, so moving or adding a field
 * means changing both. Non-null Ints go as plain ints and strings as nullable strings. Nullable
 * Ints and Booleans go through writeValue so that null is kept.
 */
package app.dranevik.feature.gamification.model.livebadge

import android.os.Parcel
import android.os.Parcelable

/**
 * The badge a live badge event is about.
 */
data class BadgeDetails(
    val badgeCategoryId: Int,
    val badgeGroupId: Int,
    val badgeId: Int,
    val badgeImage: String?,
    val badgeType: String?,
    val description: String?,
    val engagementFieldName: String?,
    val engagementName: String?,
    val engagementType: String?,
    val frequencyAccumlative: Int?,
    val frequencyConsistency: Int?,
    val frequencyConsistencyPeriod: String?,
    val isActive: Boolean,
    val isPriceOrOfferEnabled: Boolean?,
    val isTrophyCaseActive: Boolean?,
    val subTitle: String?,
    val title: String?,
    val ubIndex: String?,
    val userBadge: Boolean?
) : Parcelable {
    /**
     * The sequence is three ints, six strings, two values, a string, an int, two values, three
     * strings and a value. The casts after readValue turn each boxed value back into Int? or
     * Boolean?, and a written null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(badgeCategoryId)
        parcel.writeInt(badgeGroupId)
        parcel.writeInt(badgeId)
        parcel.writeString(badgeImage)
        parcel.writeString(badgeType)
        parcel.writeString(description)
        parcel.writeString(engagementFieldName)
        parcel.writeString(engagementName)
        parcel.writeString(engagementType)
        // writeValue records null as its own marker, so an absent frequency is read back as null,
        // not 0.
        parcel.writeValue(frequencyAccumlative)
        parcel.writeValue(frequencyConsistency)
        parcel.writeString(frequencyConsistencyPeriod)
        // isActive is non-null, so it travels as an int: 1 for true, 0 for false.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeValue(isPriceOrOfferEnabled)
        parcel.writeValue(isTrophyCaseActive)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(ubIndex)
        parcel.writeValue(userBadge)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BadgeDetails> {
        override fun createFromParcel(parcel: Parcel): BadgeDetails {
            return BadgeDetails(parcel)
        }

        override fun newArray(size: Int): Array<BadgeDetails?> {
            return arrayOfNulls(size)
        }
    }
}
