/*
 * Wraps an optional PlatformActionUi and parcels it behind a presence int. When the action is
 * present, its own fields are written inline after the 1. The constructor reads them back with
 * PlatformActionUi.CREATOR. Both sides therefore depend on PlatformActionUi keeping its own read
 * and write order in step.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class LockedMessageButtonActionUi(

    val platformAction: PlatformActionUi? = null
) : Parcelable {
    // The action is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PlatformActionUi.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (platformAction == null) {
            // A lone 0 means there is no action, and nothing else is written for this object.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            platformAction.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LockedMessageButtonActionUi> = object : Parcelable.Creator<LockedMessageButtonActionUi> {
            override fun createFromParcel(parcel: Parcel): LockedMessageButtonActionUi {
                return LockedMessageButtonActionUi(parcel)
            }

            override fun newArray(size: Int): Array<LockedMessageButtonActionUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
