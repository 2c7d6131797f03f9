/*
 * Passes wall filter labels between Android components as a Parcelable, writing four strings and
 * reading them back in the same order.
 */
package app.dranevik.whitelabel.onboarding.model.wallfilter

import android.os.Parcel
import android.os.Parcelable

data class DefWallFilterUi(

        val filterType: String,
        val title: String,
        val homeTitle: String,
        val allTitle: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterType)
        parcel.writeString(title)
        parcel.writeString(homeTitle)
        parcel.writeString(allTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion itself is the CREATOR, and the !! on each read throws if a null string was
     * parcelled, since every field is non-null.
     */
    companion object CREATOR : Parcelable.Creator<DefWallFilterUi> {
        override fun createFromParcel(parcel: Parcel): DefWallFilterUi {
            return DefWallFilterUi(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DefWallFilterUi?> {
            return arrayOfNulls(size)
        }
    }
}
