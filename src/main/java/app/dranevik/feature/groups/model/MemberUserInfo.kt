/*
 * Parcelable with an optional account id, user name and email for one member. Every field may be
 * null.
 */
package app.dranevik.feature.groups.model

import android.os.Parcel
import android.os.Parcelable

data class MemberUserInfo(
  val accountId     : Long?,
  val userName      : String?,
  val email         : String?
): Parcelable {
  /**
   * A flag int comes first: 0 means accountId is null and no long follows, and any other value
   * means a long follows.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readLong(),
    parcel.readString(),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // For example, accountId 42 writes 1 then 42L, and null writes only 0.
    if (accountId == null) parcel.writeInt(0) else{ parcel.writeInt(1); parcel.writeLong(accountId) }
    parcel.writeString(userName)
    parcel.writeString(email)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<MemberUserInfo> {
    override fun createFromParcel(parcel: Parcel): MemberUserInfo =
      MemberUserInfo(parcel)

    override fun newArray(size: Int): Array<MemberUserInfo?> =
      arrayOfNulls(size)
  }
}
