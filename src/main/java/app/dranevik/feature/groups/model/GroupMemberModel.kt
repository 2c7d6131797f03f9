/*
 * Holds one group member's ids, role, status, join date and optional profile fields, and lets the
 * record pass through Android Parcels. The Parcel constructor reads fields in exactly the order
 * that writeToParcel writes them. CREATOR connects that constructor to the Parcelable contract, so
 * containers such as GroupMembers can rebuild members inline.
 */
package app.dranevik.feature.groups.model

import android.os.Parcel
import android.os.Parcelable

data class GroupMemberModel constructor(val memberId: Long,
                                        val accountId: Long,
                                        val groupId: Long,
                                        val memberRole: String,
                                        val status: String,
                                        val joinedDate: String,
                                        val userName: String?,
                                        val socketStatus: String?,
                                        val userShortDesc: String?,
                                        val userImage: String?,
                                        val handle: String?) : Parcelable {
    /**
     * Reads the three ids as longs and then eight strings. The first three strings are asserted
     * non-null with !!, so a null at those positions throws NullPointerException. The last five
     * strings may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(memberId)
        parcel.writeLong(accountId)
        parcel.writeLong(groupId)
        parcel.writeString(memberRole)
        parcel.writeString(status)
        parcel.writeString(joinedDate)
        parcel.writeString(userName)
        parcel.writeString(socketStatus)
        parcel.writeString(userShortDesc)
        parcel.writeString(userImage)
        parcel.writeString(handle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupMemberModel> {
        override fun createFromParcel(parcel: Parcel): GroupMemberModel {
            return GroupMemberModel(parcel)
        }

        override fun newArray(size: Int): Array<GroupMemberModel?> {
            return arrayOfNulls(size)
        }
    }
}
