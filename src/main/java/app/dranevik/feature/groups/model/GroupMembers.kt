/*
 * Bundles a list of group members with an optional total count for parceling, and nests each
 * member's own parcel layout inside this one.
 */
package app.dranevik.feature.groups.model

import android.os.Parcel
import android.os.Parcelable

data class GroupMembers(val data: List<GroupMemberModel>,
                        val totalRecords: Int?) : Parcelable {
    /**
     * Reads the size first, then calls the member CREATOR that many times. The count is read only
     * when the presence flag is nonzero: flag 1 followed by 42 gives totalRecords 42, and flag 0
     * gives null.
     */
    constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { GroupMemberModel.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (member in data) {
            member.writeToParcel(parcel, flags)
        }
        // Presence flag, followed by the value when it is set
        if (totalRecords == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalRecords)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupMembers> {
        override fun createFromParcel(parcel: Parcel): GroupMembers {
            return GroupMembers(parcel)
        }

        override fun newArray(size: Int): Array<GroupMembers?> {
            return arrayOfNulls(size)
        }
    }
}
