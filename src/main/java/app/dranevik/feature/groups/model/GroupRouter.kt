/*
 * Carries a bottom-navigation route key plus two strings across Parcel boundaries. The key is
 * written as its enum name and rebuilt with valueOf, which throws IllegalArgumentException for a
 * name that is not a current constant.
 */
package app.dranevik.feature.groups.model

import android.os.Parcel
import android.os.Parcelable

import app.dranevik.core.whitelabel.router.BottomNavRouterKey

data class GroupRouter(
  val key        : BottomNavRouterKey,
  val value      : String = "",
  val routerValue: String
): Parcelable {
  /**
   * All three strings are read with !!, which holds because value defaults to "" and no field is
   * nullable.
   */
  constructor(parcel: Parcel) : this(
    BottomNavRouterKey.valueOf(parcel.readString()!!),
    parcel.readString()!!,
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(key.name)
    parcel.writeString(value)
    parcel.writeString(routerValue)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<GroupRouter> {
    override fun createFromParcel(parcel: Parcel): GroupRouter =
      GroupRouter(parcel)

    override fun newArray(size: Int): Array<GroupRouter?> =
      arrayOfNulls(size)
  }
}
