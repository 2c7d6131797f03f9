/*
 * Carries one comment's data for the UI and flattens it into an Android Parcel so it can pass
 * between components. writeToParcel writes every field in a fixed order, putting an int presence
 * flag before the nullable numbers and the reply list. The private Parcel constructor reads them
 * back in that same order, and CREATOR hands that constructor to the platform. Any added or
 * reordered field must change both sides together.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable
import app.dranevik.feature.media.center.model.media.ReplyCommentUi

data class ViewCommentUi(
    val accountId: Long? = null,
    val commentId: String? = null,
    var commentText: String? = null,
    val createdAt: String? = null,
    val handle: String? = null,
    val postId: String? = null,
    val replayComments: ArrayList<ReplyCommentUi>? = arrayListOf(),
    var replyCommentsCount: Int? = null,
    val status: String? = null,
    var updatedAt: String? = null,
    val userName: String? = null,
    val userProfileImage: String? = null,
    val userId: Long? = null
) : Parcelable {
    // Reads the fields in the order writeToParcel writes them; a zero flag marks a null value.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Rebuilds the reply list from a count followed by that many entries. Each entry must
            // read exactly what ReplyCommentUi.writeToParcel wrote, or every later field shifts.
            arrayListOf<ReplyCommentUi>().apply {
                for (i in 0 until parcel.readInt()) {
                    add(ReplyCommentUi.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (accountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(accountId)
        }
        parcel.writeString(commentId)
        parcel.writeString(commentText)
        parcel.writeString(createdAt)
        parcel.writeString(handle)
        parcel.writeString(postId)
        if (replayComments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the entries so the reader knows how many to read. An empty list
            // writes flag 1 and then 0, so it comes back as an empty list rather than null.
            parcel.writeInt(replayComments.size)
            replayComments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (replyCommentsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The property is a var, so Kotlin cannot smart-cast it after the null check; `!!`
            // supplies the non-null Int.
            parcel.writeInt(replyCommentsCount!!)
        }
        parcel.writeString(status)
        parcel.writeString(updatedAt)
        parcel.writeString(userName)
        parcel.writeString(userProfileImage)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ViewCommentUi> {
            override fun createFromParcel(parcel: Parcel): ViewCommentUi {
                return ViewCommentUi(parcel)
            }

            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<ViewCommentUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
