/*
 * Holds a title, a subtitle and a background integer, and makes them passable through Android
 * bundles with hand-written Parcelable code.
 */
package app.dranevik.groups.data

import android.os.Parcel
import android.os.Parcelable

data class RecognitionModel(
    val title: String,
    val subtitle: String,
    val background: Int
): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. A null string fails at the !!
     * check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(background)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR because Android looks the creator up by that name.
     */
    companion object CREATOR : Parcelable.Creator<RecognitionModel> {

        override fun createFromParcel(parcel: Parcel): RecognitionModel = RecognitionModel(parcel)

        override fun newArray(size: Int): Array<RecognitionModel?> {
            return arrayOfNulls(size)
        }
    }
}
