/*
 * Moves a record across a Parcel: several optional strings, a required error flag and an optional
 * int status code. writeToParcel writes the fields in declaration order. createFromParcel reads
 * them positionally into the constructor in that same order, so reordering either side shifts
 * every later field.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable

class UserMediaUi(
    val displayMessage: String? = null,
    val error: Boolean,
    val error_payload: String? = null,
    val event: String? = null,
    val id: String? = null,
    val message: String? = null,
    val messageCode: String? = null,
    val payload: String? = null,
    val statusCode: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayMessage)
        // The error flag is stored as an int, and any non-zero value reads back as true.
        parcel.writeInt(if(error) 1 else 0)
        parcel.writeString(error_payload)
        parcel.writeString(event)
        parcel.writeString(id)
        parcel.writeString(message)
        parcel.writeString(messageCode)
        parcel.writeString(payload)
        // A status code of 404 is written as 1, 404. A null status code writes only 0.
        statusCode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserMediaUi> {
        override fun createFromParcel(parcel: Parcel): UserMediaUi {
            return UserMediaUi(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserMediaUi?> {
            return arrayOfNulls(size)
        }
    }
}
