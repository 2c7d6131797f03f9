/*
 * Holds an action, optional Data, error text and a success flag, and copies them to and from a
 * Parcel in one fixed order: action, then the Data flag and fields, then error, then the success
 * flag and its value.
 */
package app.dranevik.feature.gamification.model.livecount

import android.os.Parcel
import android.os.Parcelable

data class Payload(
    val action: String?,
    val `data`: Data?,
    val error: String?,
    val success: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else Data(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        // Null Data writes only a 0 flag; otherwise a 1 is followed by Data's own fields, which
        // the constructor reads back by calling Data(parcel) after the flag.
        if (`data` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            `data`.writeToParcel(parcel, flags)
        }
        parcel.writeString(error)
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
            return Payload(parcel)
        }

        override fun newArray(size: Int): Array<Payload?> {
            return arrayOfNulls(size)
        }
    }
}
