/*
 * Parcels show and hide audience lists, an operation string and a flag, in a fixed order shared by
 * writeToParcel and Creator.createFromParcel.
 */
package app.dranevik.whitelabel.onboarding.model.community

import android.os.Parcel
import android.os.Parcelable

data class Visibility(
    val showTo: List<String>?,
    val operation: String,
    val hideFrom: List<String>?,
    val isShowTo: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as length -1, and createStringArrayList turns that back into
        // null, so absent lists survive the round trip.
        parcel.writeStringList(showTo)
        parcel.writeString(operation)
        parcel.writeStringList(hideFrom)
        parcel.writeInt(if (isShowTo) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Visibility> {
        override fun createFromParcel(parcel: Parcel): Visibility =
            Visibility(
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<Visibility?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Visibility> = Creator()
    }

}
