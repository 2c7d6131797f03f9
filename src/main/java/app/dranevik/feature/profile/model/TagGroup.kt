/*
 * Holds one group of selectable tags with its selection flags and writes it to an Android Parcel.
 * The secondary constructor reads the fields back in exactly the order writeToParcel writes them.
 * The tag list is rebuilt by readTags using Tag's own parcel format.
 */
package app.dranevik.feature.profile.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class TagGroup(
    val categoryId: Int,
    val multiSelect: Boolean,
    val requiredTag: Boolean,
    val status: Boolean,
    val tagCategory: String,
    val tagCount: Int,
    val tagGroupId: Int,
    val displayTitle: String,
    val tagItemList: List<Tag>
) : Parcelable {
    /**
     * Booleans come back as true for any nonzero int. readString()!! throws if a null string was
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        readTags(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        // Booleans are stored as 1 or 0 ints, matching the != 0 checks in the constructor.
        parcel.writeInt(if (multiSelect) 1 else 0)
        parcel.writeInt(if (requiredTag) 1 else 0)
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(tagCategory)
        parcel.writeInt(tagCount)
        parcel.writeInt(tagGroupId)
        parcel.writeString(displayTitle)
        // Size first, then each tag written inline without a presence marker
        parcel.writeInt(tagItemList.size)
        for (tag in tagItemList) {
            tag.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagGroup> {
        override fun createFromParcel(parcel: Parcel): TagGroup {
            return TagGroup(parcel)
        }

        override fun newArray(size: Int): Array<TagGroup?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the count written before the tags, then that many Tag records. A count of 2 reads
         * two records, and a count of 0 gives an empty list.
         */
        private fun readTags(parcel: Parcel): List<Tag> {
            val count = parcel.readInt()
            val list = ArrayList<Tag>(count)
            repeat(count) {
                list.add(parcelableCreator<Tag>().createFromParcel(parcel))
            }
            return list
        }
    }
}
