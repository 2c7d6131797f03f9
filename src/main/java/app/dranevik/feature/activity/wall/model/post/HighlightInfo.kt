/*
 * Carries a highlight's count, id, optional card text, type and title through a Parcel.
 * writeToParcel and Creator.createFromParcel must keep the same field order, and CREATOR exposes
 * that Creator to the Android Parcelable lookup.
 */
package app.dranevik.feature.activity.wall.model.post

import android.os.Parcel
import android.os.Parcelable

data class HighlightInfo(
    val highlightCount: Int,
    val highlightId: String,
    val wallCardText: String? = null,
    val highlightType: String,
    val highlightTitle: String
) : Parcelable {

    /**
     * Writes the count first, then id, card text, type and title. Reordering here without changing
     * createFromParcel would shift every value read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(highlightCount)
        parcel.writeString(highlightId)
        parcel.writeString(wallCardText)
        parcel.writeString(highlightType)
        parcel.writeString(highlightTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HighlightInfo> {
        override fun createFromParcel(parcel: Parcel): HighlightInfo {
            return HighlightInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HighlightInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightInfo> = Creator()
    }
}
