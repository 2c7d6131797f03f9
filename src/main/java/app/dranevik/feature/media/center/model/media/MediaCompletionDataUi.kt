/*
 * Writes a record of twelve nullable string and Long fields to a Parcel and rebuilds it through
 * CREATOR. writeToParcel and the Parcel constructor walk the fields in the same order, so adding,
 * removing or reordering a field needs the same change on both sides, or every later read is
 * misaligned.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class MediaCompletionDataUi(
    val id: String? = null,
    val account_id: Long? = null,
    val appId: Long? = null,
    val status: String? = null,
    val channelContentId: String? = null,
    val channelId: String? = null,
    val contentId: String? = null,
    val createdBy: Long? = null,
    val updatedBy: Long? = null,
    val mediaType: String? = null,
    val createdOn: String? = null,
    val updatedOn: String? = null
) : Parcelable {
    /**
     * Each nullable Long is read as an int flag, followed by the long only when the flag is
     * nonzero; strings come back null when null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Parcel has no nullable long, so a 0 or 1 flag goes first: account_id = 42 is written as
        // int 1 then long 42, and null as int 0 alone.
        if (account_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(account_id)
        }
        if (appId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(appId)
        }
        parcel.writeString(status)
        parcel.writeString(channelContentId)
        parcel.writeString(channelId)
        parcel.writeString(contentId)
        if (createdBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdBy)
        }
        if (updatedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updatedBy)
        }
        parcel.writeString(mediaType)
        parcel.writeString(createdOn)
        parcel.writeString(updatedOn)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaCompletionDataUi> {
        override fun createFromParcel(parcel: Parcel): MediaCompletionDataUi {
            return MediaCompletionDataUi(parcel)
        }

        override fun newArray(size: Int): Array<MediaCompletionDataUi?> {
            return arrayOfNulls(size)
        }
    }
}
