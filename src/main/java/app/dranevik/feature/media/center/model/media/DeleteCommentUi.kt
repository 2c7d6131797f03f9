/*
 * Parcelable UI model carrying the identifiers for a comment deletion: two string ids and three
 * long ids. It is written and read in the same order, the strings first and then the longs.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class DeleteCommentUi(
    val commentId: String,
    val postId: String,
    val userId: Long,
    val accountId: Long,
    val appId: Long
) : Parcelable {

    /**
     * The !! throws NullPointerException if a null string sits at either position. writeToParcel
     * only writes the non-null properties, so a parcel it produced holds strings there.
     */
    protected constructor(parcel: Parcel) : this(
        commentId = parcel.readString()!!,
        postId = parcel.readString()!!,
        userId = parcel.readLong(),
        accountId = parcel.readLong(),
        appId = parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commentId)
        dest.writeString(postId)
        dest.writeLong(userId)
        dest.writeLong(accountId)
        dest.writeLong(appId)
    }

    companion object CREATOR : Parcelable.Creator<DeleteCommentUi> {
        override fun createFromParcel(parcel: Parcel): DeleteCommentUi {
            return DeleteCommentUi(parcel)
        }

        override fun newArray(size: Int): Array<DeleteCommentUi?> {
            return arrayOfNulls(size)
        }
    }
}
