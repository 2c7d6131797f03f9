/*
 * Packs a discover settings entry into an Android Parcel and restores it from one. writeToParcel
 * and the CREATOR's createFromParcel handle the fields in the same order. The optional action is
 * written after a presence flag, so the reader knows whether to read an action at all.
 */
package app.dranevik.whitelabel.onboarding.model.discover

import android.os.Parcel
import android.os.Parcelable

data class DiscoverSettings(
    val activeIcon: String,
    val title: String,
    val inactiveIcon: String,
    val shortDescription: String?,
    val enabled: Boolean,
    val action: DiscoverSettingsAction? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeIcon)
        parcel.writeString(title)
        parcel.writeString(inactiveIcon)
        // shortDescription may be null; writeString can store null, and readString returns null
        // again on the reading side.
        parcel.writeString(shortDescription)
        parcel.writeInt(if (enabled) 1 else 0)
        // 0 means there is no action; 1 is followed by the action's own fields, which the reader
        // parses only after it sees that flag.
        if (action == null) parcel.writeInt(0) else {parcel.writeInt(1);action.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoverSettings> = object : Parcelable.Creator<DiscoverSettings> {
            override fun createFromParcel(parcel: Parcel): DiscoverSettings {
                return DiscoverSettings(
                    activeIcon = parcel.readString()!!,
                    title = parcel.readString()!!,
                    inactiveIcon = parcel.readString()!!,
                    shortDescription = parcel.readString(),
                    enabled = parcel.readInt() != 0,
                    action = if (parcel.readInt() == 0) null else DiscoverSettingsAction.CREATOR.createFromParcel(parcel),

                )
            }

            override fun newArray(size: Int): Array<DiscoverSettings?> {

                return arrayOfNulls(size)
            }

        }
    }
}
