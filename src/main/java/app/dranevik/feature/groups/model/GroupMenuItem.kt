/*
 * Describes one group menu entry with its id, title, router and active flag. It parcels the entry
 * with the router written inline between the title and the flag.
 */
package app.dranevik.feature.groups.model

import android.os.Parcel
import android.os.Parcelable

data class GroupMenuItem constructor(val id: Long,
                                     val title: String,
                                     val router: GroupRouter,
                                     val isActive: Boolean) : Parcelable {
    /**
     * The order must mirror writeToParcel, because the router is rebuilt from the same parcel
     * position. The flag is stored as 1 or 0, and any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            GroupRouter.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        router.writeToParcel(parcel, flags)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupMenuItem> {
        override fun createFromParcel(parcel: Parcel): GroupMenuItem {
            return GroupMenuItem(parcel)
        }

        override fun newArray(size: Int): Array<GroupMenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
