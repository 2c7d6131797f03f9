/*
 * Parcels a targeting flag together with a nested Visibility, which is written inline rather than
 * as a tagged Parcelable.
 */
package app.dranevik.whitelabel.onboarding.model.community

import android.os.Parcel
import android.os.Parcelable

data class Targeting(val enabled: Boolean, val visibility: Visibility) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        // No type marker is written, so createFromParcel must read the Visibility through
        // Visibility.CREATOR right after the flag.
        visibility.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Targeting> {
        override fun createFromParcel(parcel: Parcel): Targeting =
            Targeting(parcel.readInt() != 0, Visibility.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<Targeting?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Targeting> = Creator()
    }
}
