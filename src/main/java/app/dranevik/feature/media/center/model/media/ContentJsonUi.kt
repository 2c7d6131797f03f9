/*
 * Parcelable UI model pairing optional text content with a list of NativeUi items. The list is
 * stored as a count followed by that many items, each written by NativeUi itself.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class ContentJsonUi(
    val content: String? = null,
    val native: List<NativeUi> = listOf()
) : Parcelable {
    /**
     * Reads in write order: the string, then the count, then exactly that many NativeUi records. A
     * count of 0 yields an empty list.
     */
    protected constructor(parcel: Parcel) : this(
        content = parcel.readString(),
        native = mutableListOf<NativeUi>().also { list ->
            val listSize = parcel.readInt()
            repeat(listSize) {
                list.add(NativeUi.CREATOR.createFromParcel(parcel))
            }
        },
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        // The size goes first so the reader knows how many NativeUi records follow.
        dest.writeInt(native.size)
        native.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContentJsonUi> {
        override fun createFromParcel(parcel: Parcel): ContentJsonUi {
            return ContentJsonUi(parcel)
        }

        override fun newArray(size: Int): Array<ContentJsonUi?> {
            return arrayOfNulls(size)
        }
    }
}
