/*
 * Packs an EditCommentUi, a comment count and a page state into a Parcel and unpacks them through
 * CREATOR, in the same fixed order both ways. The nested item and the count are each written
 * behind a 0 or 1 flag so that null survives the round trip.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable

import app.dranevik.feature.media.center.model.media.EditCommentUi

data class EditCommentsUi(
    val commentList: EditCommentUi? = null,
    val commentCount: Int? = null,
    val pageState: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditCommentsUi> = object :
        Parcelable.Creator<EditCommentsUi> {
            override fun createFromParcel(source: Parcel): EditCommentsUi =
                EditCommentsUi(
                    if (source.readInt() == 0) null else EditCommentUi.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                )

            override fun newArray(size: Int): Array<EditCommentsUi?> = arrayOfNulls(size)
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
        // writeString handles null itself, so pageState needs no flag and is read back with a
        // plain readString as the last field.
        dest.writeString(pageState)
    }
}
