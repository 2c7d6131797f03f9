/*
 * Holds one reply comment's ids, text, timestamps, status and author details, and parcels them
 * field by field. The two nullable Long ids each go behind an int presence flag, while the ten
 * strings go straight through writeString, so reading must follow the same sequence.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

/**
 * commentText and updatedAt are var, and data class equality and hashCode use them, so changing
 * either changes the hash of an object already in a hash set.
 */
data class ReplyCommentUi(
    val accountId: Long? = null,
    val commentId: String? = null,
    var commentText: String? = null,
    val createdAt: String? = null,
    val postId: String? = null,
    val replyTo: String? = null,
    val status: String? = null,
    var updatedAt: String? = null,
    val userName: String? = null,
    val handle: String? = null,
    val userProfileImage: String? = null,
    val userId: Long? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReplyCommentUi> {
        /**
         * A Long is read only when its flag is nonzero; for example, a null userId was written as
         * a single 0 and reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = ReplyCommentUi(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null
        )

        override fun newArray(size: Int) = arrayOfNulls<ReplyCommentUi>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        accountId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(commentId)
        parcel.writeString(commentText)
        parcel.writeString(createdAt)
        parcel.writeString(postId)
        parcel.writeString(replyTo)
        parcel.writeString(status)
        parcel.writeString(updatedAt)
        parcel.writeString(userName)
        parcel.writeString(handle)
        parcel.writeString(userProfileImage)
        userId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0
}
