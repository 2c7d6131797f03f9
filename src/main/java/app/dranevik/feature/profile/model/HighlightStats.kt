/*
 * Holds one highlight's stats and flattens them into an Android Parcel and back. writeToParcel and
 * createFromParcel must handle the four fields in the same order.
 */
package app.dranevik.feature.profile.model

import android.os.Parcel
import android.os.Parcelable

data class HighlightStats(
    val count: Int,
    val iconImg: String,
    val title: String,
    val highlightId: String
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Field order here sets the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeString(iconImg)
        dest.writeString(title)
        dest.writeString(highlightId)
    }

    companion object CREATOR : Parcelable.Creator<HighlightStats> {
        /**
         * Each read string is asserted non-null, so a parcel holding a null string throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): HighlightStats {
            return HighlightStats(
                count = parcel.readInt(),
                iconImg = parcel.readString()!!,
                title = parcel.readString()!!,
                highlightId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HighlightStats?> {
            return arrayOfNulls(size)
        }
    }
}
