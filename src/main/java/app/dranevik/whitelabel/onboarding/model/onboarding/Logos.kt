/*
 * Moves two logo strings through a Parcel, landingLogo then loginLogo; createFromParcel reads them
 * back in that same order, so swapping either side swaps the two values.
 */
package app.dranevik.whitelabel.onboarding.model.onboarding

import android.os.Parcel
import android.os.Parcelable

data class Logos(
    val landingLogo: String,
    val loginLogo: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(landingLogo)
        parcel.writeString(loginLogo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Logos> {
        override fun createFromParcel(parcel: Parcel): Logos {
            // Either !! throws if a null string was read.
            return Logos(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Logos?> {
            return arrayOfNulls(size)
        }
    }
}
