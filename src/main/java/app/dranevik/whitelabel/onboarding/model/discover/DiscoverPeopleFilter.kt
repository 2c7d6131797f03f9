/*
 * Wraps a list of DiscoverPeopleFilterSettings so the whole list passes through a Parcel as one
 * object.
 */
package app.dranevik.whitelabel.onboarding.model.discover

import android.os.Parcel
import android.os.Parcelable

data class DiscoverPeopleFilter(
    val filterList: MutableList<DiscoverPeopleFilterSettings>
) : Parcelable {
    /**
     * Reads the count that writeToParcel puts first, then rebuilds that many settings in order. A
     * count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<DiscoverPeopleFilterSettings>().apply {
            val filterSize = parcel.readInt()
            repeat (filterSize) { add(DiscoverPeopleFilterSettings.CREATOR.createFromParcel(parcel)) }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(filterList.size)
        // Entries are written inline with no markers, so each item's CREATOR must read exactly
        // what its writeToParcel wrote.
        filterList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscoverPeopleFilter> {
        override fun createFromParcel(parcel: Parcel): DiscoverPeopleFilter {
            return DiscoverPeopleFilter(parcel)
        }

        override fun newArray(size: Int): Array<DiscoverPeopleFilter?> {
            return arrayOfNulls(size)
        }
    }
}
