/*
 * Parcels an edited reply as four nullable strings, each carrying its own null, in the order
 * commentId, comment, commentPreview, replyTo.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class EditReplyCommentUi(
    val commentId: String? = null,
    val comment: String? = null,
    val commentPreview: String? = null,
    val replyTo: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentId)
        parcel.writeString(comment)
        parcel.writeString(commentPreview)
        parcel.writeString(replyTo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EditReplyCommentUi> {
        /**
         * Must mirror writeToParcel's order exactly. Every slot is a String, so a mismatch would
         * silently swap, for example, the preview and replyTo.
         */
        override fun createFromParcel(parcel: Parcel) =
            EditReplyCommentUi(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<EditReplyCommentUi?> = arrayOfNulls(size)
    }
}
