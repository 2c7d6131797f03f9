/*
 * Holds one ad: a required URL plus optional placement type and unique id. It is parcelable so it
 * can travel in Bundles and Intents.
 */
package app.dranevik.feature.ads.model

import android.os.Parcel
import android.os.Parcelable

data class Ads(val url: String, val placementType: String? = null, val uniqueId: String? = null) :
    Parcelable
{
    // Reads the fields in the same order writeToParcel writes them. The url read is asserted
    // non-null, which holds because url is non-nullable when written.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Changing this order without changing the constructor shifts every field on read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(placementType)
        parcel.writeString(uniqueId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ads> {
        override fun createFromParcel(parcel: Parcel): Ads {
            return Ads(parcel)
        }

        override fun newArray(size: Int): Array<Ads?> {
            return arrayOfNulls(size)
        }
    }
}
