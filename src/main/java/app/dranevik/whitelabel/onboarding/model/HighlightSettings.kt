/*
 * Holds two highlight feature switches and parcels each one as an int, 1 for true and 0 for false.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class HighlightSettings(
	val enableCustomCreation: Boolean = false,
	val enableSelector: Boolean = false
): Parcelable {
	/**
	 * Values are read in the order they are written, custom creation first. Any nonzero int reads
	 * as true.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt() != 0,
		parcel.readInt() != 0
	) {
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (enableCustomCreation) 1 else 0)
		parcel.writeInt(if (enableSelector) 1 else 0)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR: Parcelable.Creator<HighlightSettings> {
		override fun createFromParcel(parcel: Parcel): HighlightSettings {
			return HighlightSettings(parcel)
		}
		
		override fun newArray(size: Int): Array<HighlightSettings?> {
			return arrayOfNulls(size)
		}
	}
}
