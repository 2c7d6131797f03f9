/*
 * Describes a selectable place by id and two names, and moves it through an Android Parcel. The
 * three strings are written before the selection flag. CREATOR reads them back in that order.
 */
package app.dranevik.feature.profile.model

import android.os.Parcel
import android.os.Parcelable

data class LocationModel(
    val id : String,
    val primaryName : String,
    val secondaryName : String,
    val isSelected: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(primaryName)
        dest.writeString(secondaryName)
        // Parcel has no boolean method here, so true is stored as 1 and false as 0.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LocationModel> {
        override fun createFromParcel(parcel: Parcel): LocationModel {
            // Any non-zero int reads as selected; a null string read fails on the !! assertion.
            return LocationModel(
                id = parcel.readString()!!,
                primaryName = parcel.readString()!!,
                secondaryName = parcel.readString()!!,
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
