package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

/**
 * A channel's detail page: the plain content and its native blocks, written like ContentJsonUi.
 */
data class DetailsJsonUi(
    val content: String? = null,
    val native: List<NativeUi> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // The size goes first so the reader knows how many blocks follow; an empty list writes
        // just 0.
        parcel.writeInt(native.size)
        native.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DetailsJsonUi> {
        /**
         * List(n) calls NativeUi.CREATOR n times in order, each call consuming exactly what one
         * writeToParcel wrote. No class names are written because the element type is fixed.
         */
        override fun createFromParcel(parcel: Parcel) = DetailsJsonUi(
            parcel.readString(),
            List(parcel.readInt()) { NativeUi.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<DetailsJsonUi?> = arrayOfNulls(size)
    }
}
