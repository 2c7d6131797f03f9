/*
 * Carries one activity filter entry across Android parcels. writeToParcel writes its five fields
 * in declaration order, and the CREATOR companion reads them back in that same order.
 */
package app.dranevik.whitelabel.onboarding.model.profile

import android.os.Parcel
import android.os.Parcelable

data class ActivityFilter(val description: String, val filterId: Int,
                          val isEnabled: Boolean, val order: Int, val title: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeInt(filterId)
        // A Boolean travels as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        out.writeInt(if (isEnabled) 1 else 0)
        out.writeInt(order)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityFilter> {
        override fun createFromParcel(parcel: Parcel): ActivityFilter {
            // Reads must follow the write order exactly, and the non-null assertions throw if
            // either string slot holds null.
            return ActivityFilter(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ActivityFilter?> {
            return arrayOfNulls(size)
        }
    }
}
