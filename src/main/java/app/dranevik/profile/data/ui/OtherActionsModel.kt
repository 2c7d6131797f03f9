/*
 * Parcels a menu action's string and drawable resource ids, its enabled flag and its OtherActions
 * constant. The constant is stored by name and rebuilt with valueOf when read.
 */
package app.dranevik.profile.data.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.dranevik.profile.ui.dialogs.actions.other.OtherActions

data class OtherActionsModel(
    @StringRes val actionName: Int,
    @DrawableRes val actionIcon: Int,
    val isActionEnable: Boolean = false,
    val action: OtherActions
) : Parcelable {

    /**
     * The read order must match writeToParcel. valueOf throws IllegalArgumentException if the
     * stored name is not a current OtherActions constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, OtherActions.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actionName)
        parcel.writeInt(actionIcon)
        // The Boolean is written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isActionEnable) 1 else 0)
        parcel.writeString(action.name)
    }

    companion object CREATOR : Parcelable.Creator<OtherActionsModel> {
        override fun createFromParcel(parcel: Parcel) = OtherActionsModel(parcel)

        override fun newArray(size: Int): Array<OtherActionsModel?> = arrayOfNulls(size)
    }

}
