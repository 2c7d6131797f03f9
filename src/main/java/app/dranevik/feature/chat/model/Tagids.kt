/*
 * Carries a tag's name, user count, account ids and id, and writes them to an Android Parcel field
 * by field. Each nullable Int and the account-id list is preceded by a 1/0 presence flag. The
 * constructor reads the flags and values in the same order that writeToParcel writes them.
 */
package app.dranevik.feature.chat.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Tagids(
    val tagName: String?,
    val tagUsersCount: Int?,
    val accountIds: List<Int>?,
    val tagId: Int?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.run {
            // A zero flag means the list was null; otherwise a size and that many ints follow.
            if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                val list = ArrayList<Int>(size)
                for (i in 0 until size) {
                    list.add(readInt())
                }
                list
            }
        },
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagName)
        // A null count writes only the 0 flag, so no value follows and the reader must not consume
        // one.
        if (tagUsersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagUsersCount)
        }

        if (accountIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, accountIds [7, 9] is written as 1, 2, 7, 9, and the constructor reads
            // the flag, the size 2, then two ints.
            parcel.writeInt(accountIds.size)
            for (accountId in accountIds) {
                parcel.writeInt(accountId)
            }
        }

        if (tagId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tagids> {
        override fun createFromParcel(parcel: Parcel): Tagids {
            return Tagids(parcel)
        }

        override fun newArray(size: Int): Array<Tagids?> {
            return arrayOfNulls(size)
        }
    }
}
