/*
 * Parcels a completion flag and an optional content status. Each nullable value is preceded by an
 * int marker, which the creator reads first to decide whether a value follows.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable

import app.dranevik.feature.media.center.model.media.ContentStatusUi

class BlogPostCompletionUi(
    val isCompleted: Boolean? = false,

    val contentStatus: ContentStatusUi? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The nullable Boolean has three encodings: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (isCompleted == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isCompleted) 1 else 0)
        }
        if (contentStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The status writes its fields inline, so ContentStatusUi.CREATOR must read them back
            // from exactly this position.
            contentStatus.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlogPostCompletionUi> {
            override fun newArray(size: Int) = arrayOfNulls<BlogPostCompletionUi>(size)
            override fun createFromParcel(parcel: Parcel) = BlogPostCompletionUi(
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> ContentStatusUi.CREATOR.createFromParcel(parcel)
                }
            )
        }
    }
}
