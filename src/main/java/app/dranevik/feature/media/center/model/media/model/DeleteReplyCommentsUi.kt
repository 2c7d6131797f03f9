/*
 * Flattens a DeleteReplyCommentUi, an optional comment count and an optional page state into a
 * Parcel and rebuilds them through CREATOR. writeToParcel and createFromParcel must stay in step
 * field by field, because a Parcel holds no field names, only the order of what was written.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable

import app.dranevik.feature.media.center.model.media.DeleteReplyCommentUi

data class DeleteReplyCommentsUi(
    val commentList: DeleteReplyCommentUi? = null,
    val commentCount: Int? = null,
    val pageState: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteReplyCommentsUi> = object :
        Parcelable.Creator<DeleteReplyCommentsUi> {
            override fun createFromParcel(source: Parcel): DeleteReplyCommentsUi =
                DeleteReplyCommentsUi(
                    if (source.readInt() == 0) null else DeleteReplyCommentUi.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                )

            override fun newArray(size: Int): Array<DeleteReplyCommentsUi?> = arrayOfNulls(size)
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
        if (commentCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentCount)
        }
        dest.writeString(pageState)
    }
}
