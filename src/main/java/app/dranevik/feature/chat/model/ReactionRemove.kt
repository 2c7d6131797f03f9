/*
 * Wraps an optional Data payload and parcels it, delegating the payload's own fields to Data's
 * writeToParcel and CREATOR.
 */
package app.dranevik.feature.chat.model

import android.os.Parcel
import android.os.Parcelable

data class ReactionRemove(
    var data: Data? = Data()
):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ReactionRemove> = object : Parcelable.Creator<ReactionRemove> {
            override fun createFromParcel(parcel: Parcel) = ReactionRemove(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ReactionRemove>(size)
        }
    }
    private constructor(parcel: Parcel) : this(
        data = if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag marks presence. 0 means data is null and nothing follows; 1 means
        // Data's fields follow, and the constructor reads them back the same way.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data!!.writeToParcel(parcel, flags)
        }
    }
}
