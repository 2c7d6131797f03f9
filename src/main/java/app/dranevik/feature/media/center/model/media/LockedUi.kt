/*
 * Carries a lock flag, an optional operation and two optional string lists across Android
 * component boundaries by writing them to a Parcel and reading them back through CREATOR.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class LockedUi(
    val isLocked: Boolean,
    val locked: List<String>? = emptyList(),
    val operation: String? = null,
    val unlocked: List<String>? = emptyList(),
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a list written as null
     * comes back as null, not as the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeStringList(locked)
        parcel.writeString(operation)
        parcel.writeStringList(unlocked)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LockedUi> {
        override fun createFromParcel(parcel: Parcel): LockedUi {
            return LockedUi(parcel)
        }

        override fun newArray(size: Int): Array<LockedUi?> {
            return arrayOfNulls(size)
        }
    }
}
