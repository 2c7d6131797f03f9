/*
 * Carries one nullable link string through Android parcels. The parcel constructor and
 * writeToParcel each handle only that string, so they must stay in step.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class Feature(
	val linkTo: String?
): Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString()
	) {
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(linkTo)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR: Parcelable.Creator<Feature> {
		override fun createFromParcel(parcel: Parcel): Feature {
			return Feature(parcel)
		}
		
		override fun newArray(size: Int): Array<Feature?> {
			return arrayOfNulls(size)
		}
	}
}
