/*
 * Parcelable wrapper around a single RemoteData payload.
 */
package app.dranevik.feature.gamification.model.livebadge

import android.os.Parcel
import android.os.Parcelable

data class LiveBadge(
        val payload: RemoteData
) : Parcelable {
    constructor(parcel: Parcel) : this(
            RemoteData.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * No presence flag is written, so the parcel holds exactly RemoteData's layout, and payload
     * must be non-null, as its type requires.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveBadge> {
        override fun createFromParcel(parcel: Parcel): LiveBadge {
            return LiveBadge(parcel)
        }

        override fun newArray(size: Int): Array<LiveBadge?> {
            return arrayOfNulls(size)
        }
    }
}
