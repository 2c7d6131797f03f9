/*
 * Carries a DeleteCommentUi, a comment count and a page state between Android components through a
 * Parcel. writeToParcel and the CREATOR's createFromParcel handle the same three fields in the
 * same order. Each of the two nullable non-string fields is preceded by a presence flag, so
 * changing one side without the other shifts every later read.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable

import app.dranevik.feature.media.center.model.media.DeleteCommentUi

data class DeleteCommentsUi(
    val commentList: DeleteCommentUi? = null,
    val commentCount: Int? = null,
    val pageState: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteCommentsUi> = object :
        Parcelable.Creator<DeleteCommentsUi> {
            override fun createFromParcel(source: Parcel): DeleteCommentsUi =
                DeleteCommentsUi(
                    if (source.readInt() == 0) null else DeleteCommentUi.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                )

            override fun newArray(size: Int): Array<DeleteCommentsUi?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (commentList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            commentList.writeToParcel(dest, flags)
        }
        // For commentCount 5 this writes 1 and then 5, while for null it writes only 0, which
        // matches the reader's test of the flag before it reads a value.
        if (commentCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentCount)
        }
        dest.writeString(pageState)
    }
}
