/*
 * Flattens a discover filter settings value into an Android Parcel and rebuilds it, so the whole
 * value can move between components, including its nested filter JSON entries, hashtags and
 * records. writeToParcel and the CREATOR's createFromParcel are a matched pair: each field is
 * written and then read back in one fixed sequence, and each list is preceded by its size. Any
 * field change must be made in both methods at the same position, or every later read is shifted.
 */
package app.dranevik.whitelabel.onboarding.model.discover

import android.os.Parcel
import android.os.Parcelable

import app.dranevik.feature.discover.model.Records

data class DiscoverPeopleFilterSettings(
    val filterId: String,
    val settingGroup: String,
    val sectionName: String,
    val defaultFilterName: String,
    val sectionDescription: String,
    val layout: String,
    val featureType: String,
    val filterOrder: Int,
    val status: Int,
    val isActive: Boolean,
    val isAddToMediaCenter: Boolean,
    val isOn: Boolean,
    val isFeatureDirectAssociation: String,
    val filterJson: List<DiscoverFilterJson>,
    val hashtags: List<String> = emptyList(),
    val records: List<Records> = emptyList(),
    val isFixed: Boolean,
) : Parcelable {
    /**
     * Parcel has no field names, so this write order is the only contract with createFromParcel
     * below and must match it step for step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterId)
        parcel.writeString(settingGroup)
        parcel.writeString(sectionName)
        kotlin.run { parcel.writeString(defaultFilterName) }
        parcel.writeString(sectionDescription)
        parcel.writeString(layout)
        parcel.writeString(featureType)
        parcel.writeInt(filterOrder)
        parcel.writeInt(status)
        // Booleans travel as ints (1 for true, 0 for false), and the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isAddToMediaCenter) 1 else 0)
        parcel.writeInt(if (isOn) 1 else 0)
        parcel.writeString(isFeatureDirectAssociation)
        // The size goes first so the reader knows how many entries to rebuild; an empty list
        // writes just 0 and nothing after it.
        parcel.writeInt(filterJson.size)
        filterJson.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeStringList(hashtags)
        parcel.writeInt(records.size)
        // writeParcelable stores each element's class name before its data, and readParcelable
        // later uses this class's class loader to find that class again.
        records.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(if (isFixed) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoverPeopleFilterSettings> = object : Parcelable.Creator<DiscoverPeopleFilterSettings> {
            // Reads fields in exactly the order writeToParcel wrote them; each !! throws a
            // NullPointerException if a required string slot held null.
            override fun createFromParcel(parcel: Parcel): DiscoverPeopleFilterSettings {
                return DiscoverPeopleFilterSettings(
                    filterId = parcel.readString()!!,
                    settingGroup = parcel.readString()!!,
                    sectionName = parcel.readString()!!,
                    defaultFilterName = kotlin.run { parcel.readString()!! },
                    sectionDescription = parcel.readString()!!,
                    layout = parcel.readString()!!,
                    featureType = parcel.readString()!!,
                    filterOrder = parcel.readInt(),
                    status = parcel.readInt(),
                    isActive = parcel.readInt() != 0,
                    isAddToMediaCenter = parcel.readInt() != 0,
                    isOn = parcel.readInt() != 0,
                    isFeatureDirectAssociation= parcel.readString()!!,
                    filterJson = mutableListOf<DiscoverFilterJson>().apply {
                        // Reads the size prefix and then calls the entry creator that many times,
                        // so a stored 2 gives two entries in their original order.
                        repeat(parcel.readInt()) {
                            val json = DiscoverFilterJson.CREATOR.createFromParcel(parcel)
                            add(json)
                        }
                    },
                    hashtags = parcel.createStringArrayList()!!,
                    records = mutableListOf<Records>().apply {
                        repeat(parcel.readInt()) {
                            val record =
                                parcel.readParcelable<Records>(DiscoverPeopleFilterSettings::class.java.classLoader)
                            // A null element read back from the parcel throws here instead of
                            // entering the list.
                            add(record!!)
                        }
                    },
                    isFixed = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DiscoverPeopleFilterSettings?> {

                return arrayOfNulls(size)
            }

        }
    }
}
