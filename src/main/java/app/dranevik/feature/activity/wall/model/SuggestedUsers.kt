/*
 * Carries a suggested-users result through a Parcel by writing count, then the list size, then
 * each account inline via SuggestedAccount's own parcel methods.
 */
package app.dranevik.feature.activity.wall.model

import android.os.Parcel
import android.os.Parcelable

data class SuggestedUsers(
    val count: Int,
    val accountList: List<SuggestedAccount>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedUsers> = Creator()
    }

    class Creator : Parcelable.Creator<SuggestedUsers> {
        override fun createFromParcel(parcel: Parcel): SuggestedUsers {
            return SuggestedUsers(
                count = parcel.readInt(),
                accountList = parcel.run {
                    // This size is written separately from count, so the two can differ: count 10
                    // with 3 accounts round-trips exactly as written. A size of 0 gives an empty
                    // list.
                    val count = readInt()
                    List(count) {
                        // Each call consumes exactly one account's fields in sequence, so the list
                        // entries must stay contiguous.
                        SuggestedAccount.CREATOR.createFromParcel(this)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SuggestedUsers?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(accountList.size)
        // Accounts are written without a null marker or class header, so reading must go straight
        // through SuggestedAccount.CREATOR.
        accountList.forEach { it.writeToParcel(parcel, flags) }
    }

}
