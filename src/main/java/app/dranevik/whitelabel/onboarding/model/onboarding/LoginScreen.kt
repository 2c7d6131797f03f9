/*
 * Moves a single image string through a Parcel: writeToParcel stores it and CREATOR rebuilds a
 * LoginScreen from it.
 */
package app.dranevik.whitelabel.onboarding.model.onboarding

import android.os.Parcel
import android.os.Parcelable

data class LoginScreen(
    val image: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginScreen> {
        override fun createFromParcel(parcel: Parcel): LoginScreen {
            return LoginScreen(
                parcel.readString()!!
            )
        }

        /**
         * Gives an array of size entries, all null, as the Parcelable.Creator contract requires.
         */
        override fun newArray(size: Int): Array<LoginScreen?> {
            return arrayOfNulls(size)
        }
    }
}
