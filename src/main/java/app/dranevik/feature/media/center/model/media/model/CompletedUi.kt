/*
 * Parcels the total and viewed media counts, each behind a presence flag so that null survives the
 * trip.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable

/**
 * How many of a channel's media the account has viewed, out of the total.
 */
data class CompletedUi(
    val totalMedia: Long? = null,
    val viewedMedia: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // totalMedia is a Long and viewedMedia an Int, so their widths differ. For example, (10,
        // null) writes 1, 10L, 0, and (null, 3) writes 0, 1, 3.
        totalMedia?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        viewedMedia?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CompletedUi> {
        /**
         * Reads in the same order, taking a value only after a non-zero flag, with the Long first
         * and then the Int.
         */
        override fun createFromParcel(parcel: Parcel) = CompletedUi(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int): Array<CompletedUi?> = arrayOfNulls(size)
    }
}
