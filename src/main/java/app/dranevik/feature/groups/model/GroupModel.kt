/*
 * Holds one group membership: member, account and group ids, the member's role and status, and
 * display fields for both the group and the user, so it can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in exactly the
 * same order, because a Parcel stores values by position and not by name. CREATOR is the entry
 * point Android uses to rebuild instances.
 */
package app.dranevik.feature.groups.model

import android.os.Parcel
import android.os.Parcelable

data class GroupModel (
  val memberId          : Long,
  val accountId         : Long,
  val groupId           : Long,
  val memberRole        : String,
  val memberStatus      : String?,
  val joinedDate        : String?,
  val groupTitle        : String?,
  val groupCode         : String?,
  val isGroupCode       : Boolean?,
  val groupSubTitle     : String?,
  val groupTagline      : String?,
  val groupImage        : String?,
  val userName          : String?,
  val userShortDesc     : String?,
  val userImage         : String?,
  val membersCount      : Int?
): Parcelable {
  /**
   * Reads the fields back in write order; memberRole is asserted non-null with !!, so a null in
   * that slot throws NullPointerException.
   */
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(memberId)
    parcel.writeLong(accountId)
    parcel.writeLong(groupId)
    parcel.writeString(memberRole)
    parcel.writeString(memberStatus)
    parcel.writeString(joinedDate)
    parcel.writeString(groupTitle)
    parcel.writeString(groupCode)
    // A nullable Boolean is framed by a flag int: null writes 0 only, true writes 1 then 1, and
    // false writes 1 then 0, matching the read of the flag followed by the value.
    if (isGroupCode == null) parcel.writeInt(0)
    else { parcel.writeInt(1); parcel.writeInt(if (isGroupCode) 1 else 0) }
    parcel.writeString(groupSubTitle)
    parcel.writeString(groupTagline)
    parcel.writeString(groupImage)
    parcel.writeString(userName)
    parcel.writeString(userShortDesc)
    parcel.writeString(userImage)
    // Uses the same framing for the nullable Int: 12 members writes 1 then 12, and null writes a
    // single 0.
    if (membersCount == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(membersCount) }
  }

  override fun describeContents(): Int  = 0

  companion object CREATOR : Parcelable.Creator<GroupModel> {
    override fun createFromParcel(parcel: Parcel): GroupModel =
      GroupModel(parcel)

    override fun newArray(size: Int): Array<GroupModel?> =
      arrayOfNulls(size)
  }
}
