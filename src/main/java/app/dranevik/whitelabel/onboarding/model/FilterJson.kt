/*
 * Holds one filter entry and writes it to a parcel in a fixed field order, putting a 1 or 0
 * presence int before each nullable field. The parcel constructor reads the same sequence back, so
 * both sides must change together.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class FilterJson(
	val id: Int? = null,
	val name: String,
	val metadata: HashTags? = null,
	val isActive: Boolean? = false
) :  Parcelable {
	/**
	 * Arguments are evaluated left to right, which keeps each presence int next to its value. For
	 * example, id 5 is read from the ints 1 then 5.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString()!!,
		if (parcel.readInt() == 0) null else HashTags.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() != 0 ) parcel.readInt() != 0 else null
	) {
	}
	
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
			metadata.writeToParcel(parcel, flags)
		}
		
		if (isActive == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isActive == true) 1 else 0)
		}
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR: Parcelable.Creator<FilterJson> {
		override fun createFromParcel(parcel: Parcel): FilterJson {
			return FilterJson(parcel)
		}
		
		override fun newArray(size: Int): Array<FilterJson?> {
			return arrayOfNulls(size)
		}
	}
}
