/*
 * Packs sign-in settings into a Parcel and restores them: seven Booleans go as ints and a nested
 * RequiredLoginInfo is written in place, so writeToParcel and createFromParcel must keep the same
 * field order.
 */
package app.dranevik.whitelabel.onboarding.model.onboarding

import android.os.Parcel
import android.os.Parcelable

data class LoginOptions(
    val appleLoginSignup: Boolean,
    val customLogin: Boolean,
    val emailLoginSignup: Boolean,
    val facebookLoginSignup: Boolean,
    val googleLoginSignup: Boolean,
    val requiredLoginInfo: RequiredLoginInfo,
    val smsLoginSignup: Boolean,
    val isOAuthEnabled: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false; reading treats any nonzero int
        // as true.
        parcel.writeInt(if (appleLoginSignup) 1 else 0)
        parcel.writeInt(if (customLogin) 1 else 0)
        parcel.writeInt(if (emailLoginSignup) 1 else 0)
        parcel.writeInt(if (facebookLoginSignup) 1 else 0)
        parcel.writeInt(if (googleLoginSignup) 1 else 0)
        // RequiredLoginInfo writes its own fields right after googleLoginSignup, so the reader
        // must call its CREATOR at the same point or every later read shifts.
        requiredLoginInfo.writeToParcel(parcel, flags)
        parcel.writeInt(if (smsLoginSignup) 1 else 0)
        parcel.writeInt(if (isOAuthEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginOptions> {
        override fun createFromParcel(parcel: Parcel): LoginOptions {
            return LoginOptions(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                RequiredLoginInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LoginOptions?> {
            return arrayOfNulls(size)
        }
    }
}
