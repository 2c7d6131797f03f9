/*
 * DiscoverGroupFilter holds a list of group filter settings. It writes the list as an element
 * count followed by each element inline, and the creator reads that count and then that many
 * elements through the element type's CREATOR.
 */
package app.dranevik.whitelabel.onboarding.model.discover

import android.os.Parcel
import android.os.Parcelable

data class DiscoverGroupFilter(
    val filterList: List<DiscoverGroupFilterSettings>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(filterList.size)
        filterList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DiscoverGroupFilter> {
        override fun createFromParcel(parcel: Parcel): DiscoverGroupFilter {
            val filterList = mutableListOf<DiscoverGroupFilterSettings>()
            // The count is read once as the range end; an empty list writes 0, so the loop does
            // not run and an empty list is returned.
            for (i in 0 until parcel.readInt()) {
                filterList.add(DiscoverGroupFilterSettings.CREATOR.createFromParcel(
                    parcel))
            }
            return DiscoverGroupFilter(filterList)
        }

        override fun newArray(size: Int): Array<DiscoverGroupFilter?> {
            return arrayOfNulls(size)
        }
    }
}
