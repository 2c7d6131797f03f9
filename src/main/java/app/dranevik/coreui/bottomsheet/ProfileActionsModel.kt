/*
 * Holds one profile menu entry (string and drawable resource ids, an enabled flag and an action)
 * and flattens it to a Parcel. The file-level factory below rebuilds it by reading the fields in
 * the same order.
 */
package app.dranevik.coreui.bottomsheet

import android.os.Parcel
import android.os.Parcelable

data class ProfileActionsModel(
    var actionName: Int,
    var actionIcon: Int,
    var isActionEnable: Boolean = false,
    var action: SelfActions
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(actionName)
        dest.writeInt(actionIcon)
        // Booleans are stored as an int, 1 for true, and read back as true when nonzero.
        dest.writeInt(if(isActionEnable) 1 else 0)
        dest.writeString(action.name)
    }

    companion object CREATOR : Parcelable.Creator<ProfileActionsModel> {
        override fun createFromParcel(parcel: Parcel): ProfileActionsModel {
            return ProfileActionsModel(parcel)
        }

        override fun newArray(size: Int): Array<ProfileActionsModel?> {
            return arrayOfNulls(size)
        }
    }
}

private fun ProfileActionsModel(parcel: Parcel): ProfileActionsModel {
    val actionName = parcel.readInt()
    val actionIcon = parcel.readInt()
    val isActionEnable = parcel.readInt() != 0
    // The enum is restored by name, so a null or unknown string throws here. The four reads must
    // match the write order in writeToParcel.
    val action = SelfActions.valueOf(parcel.readString()!!)
    return ProfileActionsModel(actionName, actionIcon, isActionEnable, action)
}
