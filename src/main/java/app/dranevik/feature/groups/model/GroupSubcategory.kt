/*
 * Parcelable value for a subcategory, giving its id and colName and pointing to its parent
 * category through categoryId.
 */
package app.dranevik.feature.groups.model

import android.os.Parcel
import android.os.Parcelable

data class GroupSubcategory(
  val id          : Long,
  val colName     : String,
  val categoryId  : Long
): Parcelable {
  /**
   * Reads long, string, long in the same order as writeToParcel; a null colName would throw
   * through !!.
   */
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readLong()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(colName)
    parcel.writeLong(categoryId)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<GroupSubcategory> {
    override fun createFromParcel(parcel: Parcel): GroupSubcategory =
      GroupSubcategory(parcel)

    override fun newArray(size: Int): Array<GroupSubcategory?> =
      arrayOfNulls(size)
  }
}
