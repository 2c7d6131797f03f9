/*
 * Holds a filter setting and parcels it: an enable flag, a filter type, an optional content filter
 * id and layout, and an optional list of FilterJsonUi entries. The constructor reads the fields in
 * the exact order writeToParcel writes them. Each list element goes through FilterJsonUi's own
 * parcel code, so that code's order also has to stay in step with this one.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class FilterSettingUi(

    val enable: Boolean,

    val filterType: String,

    val contentFilterId: String? = null,

    val selectLayout: String? = null,

    val filterJson: List<FilterJsonUi>? = emptyList(),
) : Parcelable {
    // The list is preceded by a 0/1 presence flag and its size
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Example: a list of two entries writes 1, then 2, then each entry. A null list writes
            // only 0, and an empty list writes 1, 0 and reads back as empty.
            val size = parcel.readInt()
            ArrayList<FilterJsonUi>(size).apply {
                repeat(size) { add(FilterJsonUi.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enable) 1 else 0)
        // filterType is non-null, and the constructor asserts this with !! when it reads it back.
        parcel.writeString(filterType)
        parcel.writeString(contentFilterId)
        parcel.writeString(selectLayout)
        if (filterJson == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filterJson.size)
            for (item in filterJson) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterSettingUi> = object : Parcelable.Creator<FilterSettingUi> {
            override fun createFromParcel(parcel: Parcel): FilterSettingUi {
                return FilterSettingUi(parcel)
            }

            override fun newArray(size: Int): Array<FilterSettingUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
