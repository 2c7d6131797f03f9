/*
 * Hand-written Parcelable pair of login requirement flags; each Boolean travels as an int, 1 for
 * true and 0 for false, email first.
 */
package app.dranevik.whitelabel.onboarding.model.onboarding

import android.os.Parcel
import android.os.Parcelable

data class RequiredLoginInfo(
    val emailRequired: Boolean,
    val smsRequired: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (emailRequired) 1 else 0)
        parcel.writeInt(if (smsRequired) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RequiredLoginInfo> {
        override fun createFromParcel(parcel: Parcel): RequiredLoginInfo =
            RequiredLoginInfo(parcel.readInt() != 0, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<RequiredLoginInfo?> = arrayOfNulls(size)
    }
}
