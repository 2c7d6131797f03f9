/*
 * Holds a named notification setting with its on/off state and its NotificationType, and moves it
 * through an Android Parcel. The name, the enabled flag and the enum constant's name are written
 * in that order and read back in that order.
 */
package app.dranevik.feature.profile.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationModel(
    val name : String,
    val isEnabled: Boolean,
    val notificationType: NotificationType
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Written as 1 or 0; reading treats any non-zero value as enabled.
        dest.writeInt(if (isEnabled) 1 else 0)
        // Stored by constant name, so on read valueOf throws IllegalArgumentException for a name
        // NotificationType does not define.
        dest.writeString(notificationType.name)
    }

    companion object CREATOR : Parcelable.Creator<NotificationModel> {
        override fun createFromParcel(parcel: Parcel): NotificationModel {
            return NotificationModel(
                name = parcel.readString()!!,
                isEnabled = parcel.readInt() != 0,
                notificationType = NotificationType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<NotificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
