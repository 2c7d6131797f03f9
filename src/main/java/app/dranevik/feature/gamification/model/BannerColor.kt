/*
 * Holds two color strings for a banner and flattens them into an Android Parcel, so the value can
 * be passed inside a Bundle or Intent.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

data class BannerColor(
    val bottomLeft: String,
    val topRight: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bottomLeft)
        parcel.writeString(topRight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerColor> {
        /**
         * Reads the strings in the same order writeToParcel wrote them; a null string makes the !!
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): BannerColor {
            return BannerColor(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerColor?> {
            return arrayOfNulls(size)
        }
    }
}
