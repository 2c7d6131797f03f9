/*
 * Holds four switches for which content kinds may be posted and round-trips them through an
 * Android Parcel as four Ints in declaration order.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class PostingOptions(
    val enablePosting: Boolean = false,
    val enableReels: Boolean = false,
    val enableStories: Boolean = false,
    val enableLiveStream: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each flag becomes 1 when true and 0 when false; for example, enableStories = true writes
        // 1 as the third Int.
        out.writeInt(if (enablePosting) 1 else 0)
        out.writeInt(if (enableReels) 1 else 0)
        out.writeInt(if (enableStories) 1 else 0)
        out.writeInt(if (enableLiveStream) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PostingOptions> {
        override fun createFromParcel(parcel: Parcel): PostingOptions {
            // Reads the four Ints back in write order, and any nonzero value maps to true.
            return PostingOptions(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PostingOptions?> {
            return arrayOfNulls(size)
        }
    }
}
