/*
 * Pairs a mentioned account id with its handle and passes the pair through a Parcel; Creator reads
 * the fields back in the order writeToParcel writes them.
 */
package app.dranevik.feature.activity.wall.model.post

import android.os.Parcel
import android.os.Parcelable

data class Mention(val accountId: Long, val handle: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(accountId)
        parcel.writeString(handle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Mention> {
        override fun createFromParcel(parcel: Parcel): Mention {
            // Reads the Long before the String to match writeToParcel. The !! throws if the handle
            // read back is null.
            return Mention(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Mention?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mention> = Creator()
    }
}
