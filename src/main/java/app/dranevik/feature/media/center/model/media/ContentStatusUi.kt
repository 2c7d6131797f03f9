/*
 * Parcelable UI model of four nullable status flags. Each flag is stored as a presence int
 * followed, only when present, by a 0/1 value int, so a null costs one int and a set flag costs
 * two. Writer and constructor must keep the same field order: audio, video, content, overall.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class ContentStatusUi(
    val audioStatus: Boolean? = false,
    val videoStatus: Boolean? = false,
    val contentStatus: Boolean? = false,
    val overallStatus: Boolean? = false,
) : Parcelable {

    /**
     * Kotlin evaluates these arguments top to bottom, so each presence read is paired with its own
     * value read. For example, null audioStatus with true videoStatus is written as 0, 1, 1, which
     * reads back as null and true.
     */
    protected constructor(parcel: Parcel) : this(
        audioStatus = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        videoStatus = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        contentStatus = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        overallStatus = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null flag writes only 0, with no value int, which the constructor mirrors by skipping the
     * second read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (audioStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (audioStatus) 1 else 0)
        }

        if (videoStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (videoStatus) 1 else 0)
        }

        if (contentStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (contentStatus) 1 else 0)
        }

        if (overallStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (overallStatus) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContentStatusUi> {
        override fun createFromParcel(parcel: Parcel): ContentStatusUi {
            return ContentStatusUi(parcel)
        }

        override fun newArray(size: Int): Array<ContentStatusUi?> {
            return arrayOfNulls(size)
        }
    }
}
