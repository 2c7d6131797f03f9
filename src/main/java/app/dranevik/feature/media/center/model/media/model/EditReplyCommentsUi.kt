/*
 * Sends an EditReplyCommentUi, a comment count and a page state through a Parcel. writeToParcel
 * emits a 0 or 1 flag ahead of each of the first two fields and writes pageState last, and
 * createFromParcel reads them back in exactly that sequence.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable

import app.dranevik.feature.media.center.model.media.EditReplyCommentUi

data class EditReplyCommentsUi(
    val commentList: EditReplyCommentUi? = null,
    val commentCount: Int? = null,
    val pageState: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditReplyCommentsUi> = object :
        Parcelable.Creator<EditReplyCommentsUi> {
            override fun createFromParcel(source: Parcel): EditReplyCommentsUi =
                EditReplyCommentsUi(
                    if (source.readInt() == 0) null else EditReplyCommentUi.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                )

            override fun newArray(size: Int): Array<EditReplyCommentsUi?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (commentList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested EditReplyCommentUi writes its own bytes here, and its CREATOR has to
            // consume exactly those bytes before the commentCount flag is reached.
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
