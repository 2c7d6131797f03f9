/*
 * Parcels an on/off flag and an int limit; as a plain class rather than a data class, it gets
 * identity equality and no generated copy or toString.
 */
package app.dranevik.whitelabel.onboarding.model.chatsettings

import android.os.Parcel
import android.os.Parcelable

class LimitOfPeople(val enabled: Boolean, val limit: Int) : Parcelable {
    /**
     * The flag is read first because writeToParcel writes it before the limit.
     */
    constructor(source: Parcel) : this(
        0 != source.readInt(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (enabled) 1 else 0))
        writeInt(limit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitOfPeople> = object : Parcelable.Creator<LimitOfPeople> {
            override fun createFromParcel(source: Parcel): LimitOfPeople = LimitOfPeople(source)
            override fun newArray(size: Int): Array<LimitOfPeople?> = arrayOfNulls(size)
        }
    }
}
