/*
 * Moves a single image string through an Android Parcel: writeToParcel stores it and CREATOR reads
 * it back into a new LoadingScreen.
 */
package app.dranevik.whitelabel.onboarding.model.onboarding

import android.os.Parcel
import android.os.Parcelable

data class LoadingScreen(
    val image: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoadingScreen> {
        override fun createFromParcel(parcel: Parcel): LoadingScreen {
            // The !! throws if the parcel holds a null string at this position.
            return LoadingScreen(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoadingScreen?> {
            return arrayOfNulls(size)
        }
    }
}
