/*
 * Carries a tag's fields, including the mutable selection flag, across a Parcel by writing them in
 * a fixed order and reading them back in that same order through the Parcel constructor, which
 * CREATOR calls.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class TagUi(val id: Long,
                 val title: String,
                 val type: String,
                 val usersCount: Int,
                 val tagOrder: Int,
                 val tagStatus: Boolean,
                 var isSelected: Boolean = false) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; booleans come back true for any
     * nonzero int, and a null string makes the non-null assertion throw.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        0 != source.readInt(),
        0 != source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(title)
        writeString(type)
        writeInt(usersCount)
        writeInt(tagOrder)
        writeInt((if (tagStatus) 1 else 0))
        writeInt((if (isSelected) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagUi> = object : Parcelable.Creator<TagUi> {
            override fun createFromParcel(source: Parcel): TagUi = TagUi(source)
            override fun newArray(size: Int): Array<TagUi?> = arrayOfNulls(size)
        }
    }
}
