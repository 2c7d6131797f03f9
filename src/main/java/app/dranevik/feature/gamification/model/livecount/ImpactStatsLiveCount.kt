/*
 * Wraps an optional Payload as the top-level Parcelable, writing a 0 or 1 presence flag and then,
 * only when present, the Payload's fields inline.
 */
package app.dranevik.feature.gamification.model.livecount

import android.os.Parcel
import android.os.Parcelable

data class ImpactStatsLiveCount(
    val payload: Payload?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Payload(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (payload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Payload is written inline rather than as a nested Parcelable, so the reader calls
            // Payload(parcel) right after reading the flag.
            payload.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImpactStatsLiveCount> {
        override fun createFromParcel(parcel: Parcel): ImpactStatsLiveCount {
            return ImpactStatsLiveCount(parcel)
        }

        override fun newArray(size: Int): Array<ImpactStatsLiveCount?> {
            return arrayOfNulls(size)
        }
    }
}
