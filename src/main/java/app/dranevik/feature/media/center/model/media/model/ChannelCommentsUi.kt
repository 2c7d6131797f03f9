/*
 * Parcels a page of comments along with their count and two string fields. The list and the count
 * each get a leading presence marker. The creator reads values back in the same order they were
 * written, so changing only one side misaligns every field after it.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable

data class ChannelCommentsUi(
    val commentList: List<ViewCommentUi>? = emptyList(),

    val commentCount: Int? = null,

    val pageState: String? = null,

    val commentType: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (commentList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Two comments write 1, 2, then each comment's fields in turn. An empty list writes 1,
            // 0 and reads back as an empty list, not null.
            writeInt(commentList.size)
            commentList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (commentCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(commentCount)
        }
        writeString(pageState)
        writeString(commentType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelCommentsUi> {
            override fun newArray(size: Int) = arrayOfNulls<ChannelCommentsUi>(size)
            override fun createFromParcel(parcel: Parcel) = ChannelCommentsUi(
                when (parcel.readInt()) {
                    0 -> null
                    else -> arrayListOf<ViewCommentUi>().also { list ->
                        repeat(parcel.readInt()) {
                            // Each element starts where the previous one ended, so ViewCommentUi
                            // must read exactly what it wrote.
                            list.add(ViewCommentUi.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString(),
                parcel.readString()
            )
        }
    }
}
