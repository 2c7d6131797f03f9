/*
 * Flattens a text style, made of optional strings and three flags, into a Parcel and rebuilds it.
 * The Parcel constructor must read strings and ints in exactly the interleaved sequence
 * writeToParcel writes them, or every later field shifts.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class StyleUi(
    val backgroundColor: String? = null,
    val bold: Boolean,
    val color: String? = null,
    val italic: Boolean,
    val position: String? = null,
    val size: String? = null,
    val underline: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        // Booleans go out as int 1 or 0, and the constructor maps any nonzero int back to true, so
        // a bold style writes 1 and reads back true.
        parcel.writeInt(if (bold) 1 else 0)
        parcel.writeString(color)
        parcel.writeInt(if (italic) 1 else 0)
        parcel.writeString(position)
        parcel.writeString(size)
        parcel.writeInt(if (underline) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StyleUi> {
        override fun createFromParcel(parcel: Parcel): StyleUi {
            return StyleUi(parcel)
        }

        override fun newArray(size: Int): Array<StyleUi?> {
            return arrayOfNulls(size)
        }
    }
}
