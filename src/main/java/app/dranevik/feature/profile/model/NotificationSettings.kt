/*
 * Holds one named notification setting with six on/off flags and lets it pass through an Android
 * Parcel; writeToParcel and the private Parcel constructor must keep the same field order and
 * types, since values are read back in the order they were written.
 */
package app.dranevik.feature.profile.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationSettings(
    val settingId: Long,
    val settingName: String,
    val likes: Boolean,
    val comments: Boolean,
    val followers: Boolean,
    val chat: Boolean,
    val joinAlerts: Boolean,
    val tagged: Boolean
) : Parcelable {
    /**
     * Booleans were written as 1 or 0, so any nonzero Int reads back as true; the !! throws if the
     * name read back is null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(settingId)
        parcel.writeString(settingName)
        parcel.writeInt(if (likes) 1 else 0)
        parcel.writeInt(if (comments) 1 else 0)
        parcel.writeInt(if (followers) 1 else 0)
        parcel.writeInt(if (chat) 1 else 0)
        parcel.writeInt(if (joinAlerts) 1 else 0)
        parcel.writeInt(if (tagged) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NotificationSettings> {
        override fun createFromParcel(parcel: Parcel): NotificationSettings = NotificationSettings(parcel)

        override fun newArray(size: Int): Array<NotificationSettings?> {
            return arrayOfNulls(size)
        }
    }
}
