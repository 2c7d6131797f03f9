/*
 * Wraps an optional list of hashtag strings and parcels it as one unit with the platform
 * string-list helpers. FilterJson embeds it after its own presence int.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class HashTags(
	val hashtags: ArrayList<String>? = arrayListOf()
):  Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.createStringArrayList()
	) {
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(hashtags)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR: Parcelable.Creator<HashTags> {
		override fun createFromParcel(parcel: Parcel): HashTags {
			return HashTags(parcel)
		}
		
		override fun newArray(size: Int): Array<HashTags?> {
			return arrayOfNulls(size)
		}
	}
}
