/*
 * Describes a named hashtag group with its tags and its enabled and selected flags, and carries it
 * through a Parcel. Description, enabled, selected, name and tags are written and read in that
 * order, with booleans stored as 1 or 0.
 */
package app.dranevik.whitelabel.onboarding.model.discover

import android.os.Parcel
import android.os.Parcelable

data class DiscoverHashTags(
	val description: String,
	val enabled: Boolean,
	var selected: Boolean,
	val name: String,
	var tags: MutableList<String>
) : Parcelable {
	/**
	 * A null description, name or tag list in the parcel throws through !!.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		parcel.readString()!!,
		parcel.createStringArrayList()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(description)
		parcel.writeInt(if (enabled) 1 else 0)
		parcel.writeInt(if (selected) 1 else 0)
		parcel.writeString(name)
		parcel.writeStringList(tags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DiscoverHashTags> {
		override fun createFromParcel(parcel: Parcel): DiscoverHashTags {
			return DiscoverHashTags(parcel)
		}

		override fun newArray(size: Int): Array<DiscoverHashTags?> {
			return arrayOfNulls(size)
		}
	}
}
