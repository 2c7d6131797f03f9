/*
 * Holds four posting-flow switches and moves them through an Android Parcel as four Ints.
 * writeToParcel and createFromParcel pair by position, so adding or reordering a field means
 * changing both in step.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class PostingFlow(
    val enablePostTextBackground: Boolean = false,
    val enableGif: Boolean = false,
    val enableCamera: Boolean = false,
    val enableLibrary: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each Boolean is stored as 1 or 0; for example, enableGif = true writes 1 as the second
        // Int.
        out.writeInt(if (enablePostTextBackground) 1 else 0)
        out.writeInt(if (enableGif) 1 else 0)
        out.writeInt(if (enableCamera) 1 else 0)
        out.writeInt(if (enableLibrary) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PostingFlow> {
        override fun createFromParcel(parcel: Parcel): PostingFlow {
            // Any nonzero Int reads back as true, so 1 gives true and 0 gives false.
            return PostingFlow(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PostingFlow?> {
            return arrayOfNulls(size)
        }
    }
}
