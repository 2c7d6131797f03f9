/*
 * Holds one discover filter group's settings and carries it through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. Booleans travel as ints 1 or 0. The filterJson and records lists are each
 * preceded by their size, so the reader knows how many entries to take. CREATOR is what
 * Parcel-based APIs call to rebuild an instance.
 */
package app.dranevik.whitelabel.onboarding.model.discover

import android.os.Parcel
import android.os.Parcelable
import app.dranevik.feature.discover.model.Records

data class DiscoverGroupFilterSettings(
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
	val filterJson: MutableList<DiscoverFilterJson>,
	var hashtags: List<String> = emptyList(),
	var records: List<Records> = emptyList(),
	val isFixed: Boolean
) : Parcelable {
	/**
	 * Reads must mirror writeToParcel exactly, because reordering either side shifts every later
	 * field. A string that reads back as null throws through !!.
	 */
	@Suppress("UNCHECKED_CAST")
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		parcel.readString()!!,
		mutableListOf<DiscoverFilterJson>().apply {
			// The size comes first, so 2 means two DiscoverFilterJson entries follow, each reading
			// its own fields from this same parcel.
			val filterJsonSize = parcel.readInt()
			repeat(filterJsonSize) { add(DiscoverFilterJson.CREATOR.createFromParcel(parcel)) }
		}, parcel.createStringArrayList()!!,
		mutableListOf<Records?>().apply {
			val recordsSize = parcel.readInt()
			// Records were written with writeParcelable, which stores each entry's class name, so
			// they are read back with readParcelable using this class's loader.
			repeat(recordsSize) { add(parcel.readParcelable(DiscoverGroupFilterSettings::class.java.classLoader)) }
		} as List<Records>, parcel.readInt() != 0
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(filterId)
		writeString(settingGroup)
		writeString(sectionName)
		writeString(defaultFilterName)
		writeString(sectionDescription)
		writeString(layout)
		writeString(featureType)
		writeInt(filterOrder)
		writeInt(status)
		writeInt(if (isActive) 1 else 0)
		writeInt(if (isAddToMediaCenter) 1 else 0)
		writeInt(if (isOn) 1 else 0)
		writeString(isFeatureDirectAssociation)
		writeInt(filterJson.size)
		filterJson.forEach { it.writeToParcel(parcel, flags) }
		writeStringList(hashtags)
		writeInt(records.size)
		records.forEach { writeParcelable(it, flags) }
		writeInt(if (isFixed) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DiscoverGroupFilterSettings> {
		override fun createFromParcel(parcel: Parcel): DiscoverGroupFilterSettings {
			return DiscoverGroupFilterSettings(parcel)
		}

		override fun newArray(size: Int): Array<DiscoverGroupFilterSettings?> {
			return arrayOfNulls(size)
		}
	}
}
