/*
 * Holds visibility settings for a media item and passes them through an Android Parcel, with
 * fields written and read in one fixed order.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class VisibilityUi(

	val hideFrom: List<String>? = emptyList(),

	val hide_from: List<String>? = emptyList(),

	val isShowTo: Boolean,

	val operation: String? = null,

	val showTo: List<String>? = emptyList(),

	val show_to: List<String>? = emptyList()
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeStringList(hideFrom)
		writeStringList(hide_from)
		// compareTo(false) gives 1 for true and 0 for false, and reading treats any nonzero int as
		// true.
		writeInt(isShowTo.compareTo(false))
		writeString(operation)
		writeStringList(showTo)
		writeStringList(show_to)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<VisibilityUi> {
			// A null list is written with a count of -1, which createStringArrayList turns back
			// into null rather than an empty list.
			override fun createFromParcel(parcel: Parcel) = VisibilityUi(
				parcel.createStringArrayList(),
				parcel.createStringArrayList(),
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.createStringArrayList(),
				parcel.createStringArrayList()
			)
			override fun newArray(size: Int) = arrayOfNulls<VisibilityUi?>(size)
		}
	}
}
