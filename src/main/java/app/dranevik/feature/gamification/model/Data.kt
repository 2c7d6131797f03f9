/*
 * Pairs an optional MyData entry with a list of TopUser entries and writes both into a single
 * Parcel stream. Each nested object is written inline through its own writeToParcel and read back
 * through its own CREATOR, so the field order must match on both sides.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val myData: MyData?,
    val topUsers: List<TopUser>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 marks whether myData follows
        if (myData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            myData.writeToParcel(parcel, flags)
        }
        // The count goes ahead of the users so the reader knows how many to read back; an empty
        // list writes only 0.
        parcel.writeInt(topUsers.size)
        for (user in topUsers) {
            user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Any nonzero flag counts as present, not just 1.
            val myData = if (parcel.readInt() == 0) null else MyData.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val topUsers = ArrayList<TopUser>(size)
            for (i in 0 until size) {
                topUsers.add(TopUser.CREATOR.createFromParcel(parcel))
            }
            return Data(myData, topUsers)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
