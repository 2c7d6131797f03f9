/*
 * Holds one media library entry for the UI as a data class whose properties are all nullable, and
 * lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the properties in the same order, because a Parcel is read strictly in
 * sequence. Nullable numbers, booleans and nested Parcelable objects are each preceded by an int
 * presence flag, 0 for null or 1 for present. Booleans travel as ints, and nested objects are
 * written inline by their own writeToParcel and read back through their CREATOR.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable
import app.dranevik.feature.media.center.model.media.CoverImageUi
import app.dranevik.feature.media.center.model.media.DetailsJsonUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi

/**
 * Every property defaults to null except searchKeywords, which defaults to an empty list, so
 * ViewLibraryUi() with no arguments is valid, and equality covers every constructor property.
 */
data class ViewLibraryUi(
    val categoryId: String? = null,
    val channelId: String? = null,
    val channelName: String? = null,
    val channelSorting: String? = null,
    val coverImage: CoverImageUi? = null,
    val createdBy: String? = null,
    val createdOn: String? = null,
    val description: String? = null,
    val detailsJson: DetailsJsonUi? = null,
    val searchKeywords: List<String>? = listOf(),
    val status: Int? = null,
    val subCategoryId: String? = null,
    val targetingJson: TargetingJsonUi? = null,
    val enableDetails: Boolean? = null,
    val enableTargeting: Boolean? = null,
    val isDeleted: Boolean? = null,
    val updatedBy: String? = null,
    val updatedOn: String? = null,
    val mediaType: String? = null,
    val displayOrder: Int? = null,
    val url: String? = null,
    val isShowInApp: Boolean? = null,
    val migration: String? = null,
    val isAutoSort: Boolean? = null,
    val appId: Long? = null
):Parcelable {
    /**
     * Reads values positionally in the order writeToParcel wrote them. A flag of 0 consumes
     * nothing more, so a null coverImage takes one int while a present one takes the flag plus its
     * nested fields. Swapping any two reads shifts every read after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CoverImageUi.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else DetailsJsonUi.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else TargetingJsonUi.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * Any property added or moved here must be added or moved identically in the Parcel
     * constructor, or later fields decode as the wrong type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(channelId)
        parcel.writeString(channelName)
        parcel.writeString(channelSorting)
        // After the flag, the nested object writes its fields straight into this same parcel,
        // which is why the constructor can hand the parcel to its CREATOR.
        if (coverImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coverImage.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdBy)
        parcel.writeString(createdOn)
        parcel.writeString(description)
        if (detailsJson == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detailsJson.writeToParcel(parcel, flags)
        }
        // writeStringList carries its own length, with -1 for a null list, so no separate flag is
        // written and a null list reads back as null.
        parcel.writeStringList(searchKeywords)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(subCategoryId)
        if (targetingJson == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            targetingJson.writeToParcel(parcel, flags)
        }
        // Booleans take one or two ints: null writes only 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (enableDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableDetails) 1 else 0)
        }
        if (enableTargeting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableTargeting) 1 else 0)
        }
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeleted) 1 else 0)
        }
        parcel.writeString(updatedBy)
        parcel.writeString(updatedOn)
        parcel.writeString(mediaType)
        if (displayOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayOrder)
        }
        parcel.writeString(url)
        if (isShowInApp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShowInApp) 1 else 0)
        }
        parcel.writeString(migration)
        if (isAutoSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAutoSort) 1 else 0)
        }
        // appId is the last value written, so it must also be the last value the constructor
        // reads.
        if (appId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(appId)
        }
    }

    /**
     * Returns 0, meaning no special contents such as file descriptors are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR is the static Parcelable.Creator that Android looks up to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ViewLibraryUi> {
        override fun createFromParcel(parcel: Parcel): ViewLibraryUi {
            return ViewLibraryUi(parcel)
        }

        /**
         * Returns an array filled with nulls, which the framework fills in afterwards.
         */
        override fun newArray(size: Int): Array<ViewLibraryUi?> {
            return arrayOfNulls(size)
        }
    }
}
