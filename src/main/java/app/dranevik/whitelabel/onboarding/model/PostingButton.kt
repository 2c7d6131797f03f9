/*
 * Holds a logo string and two color strings and moves them through an Android Parcel.
 * writeToParcel and createFromParcel must keep the same field order, since a Parcel stores bare
 * values without names.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class PostingButton(
    val logo: String = "",
    val buttonColor: String = "",
    val buttonIconColor: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(logo)
        out.writeString(buttonColor)
        out.writeString(buttonIconColor)
    }

    companion object CREATOR : Parcelable.Creator<PostingButton> {
        override fun createFromParcel(parcel: Parcel): PostingButton {
            // The !! holds for data written by writeToParcel, because the non-null fields never
            // write a null string.
            return PostingButton(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PostingButton?> {
            return arrayOfNulls(size)
        }
    }

}
