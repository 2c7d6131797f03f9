/*
 * Groups a color mode, home layouts and post button settings and parcels them in that order. The
 * layouts are written as a count followed by each layout's own parcel form.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HomeConfig(
	val colorMode: String,
	val homeLayout: List<HomeLayout>,
	val postButtonSettings: PostButtonSettings
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		createHomeLayout(parcel),
		parcelableCreator<PostButtonSettings>().createFromParcel(parcel)
	) {
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(colorMode)
		parcel.writeInt(homeLayout.size)
		
		homeLayout.forEach {
			it.writeToParcel(parcel, flags)
		}
		
		postButtonSettings.writeToParcel(parcel, flags)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR : Parcelable.Creator<HomeConfig> {
		override fun createFromParcel(parcel: Parcel): HomeConfig {
			return HomeConfig(parcel)
		}
		
		override fun newArray(size: Int): Array<HomeConfig?> {
			return arrayOfNulls(size)
		}
		
		/**
		 * Reads the count first and then exactly that many layouts. With a count of 0 it returns
		 * an empty list and leaves the parcel positioned at the button settings.
		 */
		fun createHomeLayout(parcel: Parcel): List<HomeLayout> {
			val count = parcel.readInt()
			val list = ArrayList<HomeLayout>(count)
			for( i in 0 until count) {
				list.add(parcelableCreator<HomeLayout>().createFromParcel(parcel))
			}
			return list
		}
	}
}
