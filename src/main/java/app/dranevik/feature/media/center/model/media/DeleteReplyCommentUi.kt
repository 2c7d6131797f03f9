/*
 * Parcels a reply-comment deletion: two required strings, three optional longs and an optional
 * replyTo, always written and read in this fixed order.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

/**
 * Like DeleteCommentUi plus replyTo; the ids may be missing, so each long carries a presence flag.
 */
data class DeleteReplyCommentUi(
    val commentId: String,
    val postId: String,
    val userId: Long? = null,
    val accountId: Long? = null,
    val appId: Long? = null,
    val replyTo: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentId)
        parcel.writeString(postId)
        // Each id takes one or two slots: an Int 1 followed by the Long when present, or just an
        // Int 0 when null. So userId 5 writes 1 then 5, and a null accountId writes only 0.
        listOf(userId, accountId, appId).forEach { value ->
            value?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        }
        parcel.writeString(replyTo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeleteReplyCommentUi> {
        /**
         * Reads in write order. The !! on the first two strings can only fail on a parcel not
         * written by writeToParcel, since commentId and postId are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = DeleteReplyCommentUi(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DeleteReplyCommentUi?> = arrayOfNulls(size)
    }
}
