/*
 * Holds one filter entry with an optional id, name, hashtag metadata and active flag, and moves it
 * through Android Parcels. The Parcel constructor must read fields in the same order writeToParcel
 * writes them: id, name, metadata, isActive. A new field therefore has to be added at the same
 * position on both sides.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class FilterJsonUi(

    val id: Int? = null,

    val name: String? = null,

    val metadata: HashTagsUi? = null,

    val isActive: Boolean? = false
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else HashTagsUi.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    /**
     * Example: id 5, name "a", no metadata and isActive true write int 1, int 5, string "a", int
     * 0, int 1, int 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The metadata fields go inline after the flag, so the constructor rebuilds them with
            // HashTagsUi.CREATOR rather than a class lookup.
            metadata.writeToParcel(parcel, flags)
        }
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterJsonUi> = object : Parcelable.Creator<FilterJsonUi> {
            override fun createFromParcel(parcel: Parcel): FilterJsonUi {
                return FilterJsonUi(parcel)
            }

            override fun newArray(size: Int): Array<FilterJsonUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
