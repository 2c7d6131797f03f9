/*
 * Sends a list of leaderboards through an Android Parcel as a count followed by each entry's own
 * parcel data. The reader uses that count to know how many entries to rebuild, so writer and
 * reader must agree on this layout.
 */
package app.dranevik.whitelabel.onboarding.model.community

import android.os.Parcel
import android.os.Parcelable

data class CommunityImpactLeaderboards(
    val leaderBoards: List<LeaderBoards>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For an empty list only 0 is written, and it reads back as an empty list.
        parcel.writeInt(leaderBoards.size)
        for (lb in leaderBoards) {
            lb.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunityImpactLeaderboards> {
        override fun createFromParcel(parcel: Parcel): CommunityImpactLeaderboards {
            val size = parcel.readInt()
            // The count from the Parcel only sets the starting capacity; the loop below adds the
            // entries.
            val leaderBoards = ArrayList<LeaderBoards>(size)

            for (i in 0 until size) {
                leaderBoards.add(LeaderBoards.CREATOR.createFromParcel(parcel))
            }

            return CommunityImpactLeaderboards(leaderBoards)
        }

        override fun newArray(size: Int): Array<CommunityImpactLeaderboards?> {
            return arrayOfNulls(size)
        }
    }
}
