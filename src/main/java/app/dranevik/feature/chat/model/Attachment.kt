/*
 * Holds one chat attachment and makes it Parcelable by writing its seven string fields to a Parcel
 * and reading them back in the same order. CREATOR builds instances through the Parcel
 * constructor, which mirrors writeToParcel field by field, so the two must change together. The
 * type checks ignore case when matching attachmentType.
 */
package app.dranevik.feature.chat.model

import android.os.Parcel
import android.os.Parcelable

data class Attachment(
    val attachmentType: String,
    val attachmentPath: String,
    val attachmentCaption: String,
    val metaDataType: String? = "",
    val metaData: String? = "",
    val attachmentPreview: String? = null,
    val attachmentDescription: String? = null
) : Parcelable {
    /**
     * The first three reads use !!, so a parcel holding null for type, path or caption throws
     * here. The last four may come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    /**
     * "link" counts as media, so a link attachment is true for both isMedia and isLink. Because
     * case is ignored, "VIDEO" matches as well.
     */
    fun isMedia(): Boolean =
        attachmentType.equals("image", true) ||
                attachmentType.equals("video", true) ||
                attachmentType.equals("gif", true) ||
                attachmentType.equals("link", true)

    fun isVideo(): Boolean = attachmentType.equals("video", true)
    fun isLink(): Boolean = attachmentType.equals("link", true)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachmentType)
        parcel.writeString(attachmentPath)
        parcel.writeString(attachmentCaption)
        parcel.writeString(metaDataType)
        parcel.writeString(metaData)
        parcel.writeString(attachmentPreview)
        parcel.writeString(attachmentDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(parcel)
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }
}
