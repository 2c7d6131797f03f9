/*
 * Carries one spotlight setting entry, including a nested Setting, as a Parcelable. writeToParcel
 * writes two flags, resourceId, the Setting through its own writeToParcel, and then three strings.
 * The Parcel constructor reads them back in exactly that order.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

data class Spotlight(
    val isActive: Boolean,
    val isEnabled: Boolean,
    val resourceId: String,
    val setting: Setting,
    val settingGroup: String,
    val settingId: String,
    val settingName: String
    ) : Parcelable {
    /**
     * Setting is read at the same position where it was written, between resourceId and
     * settingGroup. Its own reads must consume exactly what its writeToParcel wrote, or every
     * later field is misread. A null string throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        Setting.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeString(resourceId)
        setting.writeToParcel(parcel, flags)
        parcel.writeString(settingGroup)
        parcel.writeString(settingId)
        parcel.writeString(settingName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Spotlight> {
        override fun createFromParcel(parcel: Parcel): Spotlight {
            return Spotlight(parcel)
        }

        override fun newArray(size: Int): Array<Spotlight?> {
            return arrayOfNulls(size)
        }
    }
}
