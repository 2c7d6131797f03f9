/*
 * Describes a filter configuration: an optional enable flag, three strings and a list of
 * FilterJson entries, parcelled in that order. The list is stored as a presence int, then a count,
 * then each entry, and the constructor rebuilds it as an ArrayList.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class FilterSetting(
	val enable: Boolean? = null,
	val filterType: String? = "",
	val contentFilterId: String? = "",
	val selectLayout: String? = "",
	val filterJson: List<FilterJson>? = null
): Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		// items are written back to back after their count, without per-item markers
		if (parcel.readInt() == 0) null else ArrayList<FilterJson>().apply {
			repeat(parcel.readInt()) {
				add(FilterJson.CREATOR.createFromParcel(parcel))
			}
		}
	) {
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		
		if (enable == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if( enable == true ) 1 else 0)
		}
		
		parcel.writeString(filterType)
		parcel.writeString(contentFilterId)
		parcel.writeString(selectLayout)
		
		// A null list writes a single 0, while a list of two entries writes 1, then 2, then both
		// entries.
		filterJson?.let { temp ->
			parcel.writeInt(1)
			parcel.writeInt(temp.size)
			
			temp.forEach {
				it.writeToParcel(parcel, flags)
			}
		} ?: run {
			parcel.writeInt(0)
		}
		
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR: Parcelable.Creator<FilterSetting> {
		override fun createFromParcel(parcel: Parcel): FilterSetting {
			return FilterSetting(parcel)
		}
		
		override fun newArray(size: Int): Array<FilterSetting?> {
			return arrayOfNulls(size)
		}
	}
	
}
