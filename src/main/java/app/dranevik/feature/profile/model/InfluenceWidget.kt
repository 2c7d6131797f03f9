/*
 * Carries three share-related counters and moves them through an Android Parcel. writeToParcel
 * writes three ints that CREATOR reads back by position.
 */
package app.dranevik.feature.profile.model

import android.os.Parcel
import android.os.Parcelable

data class InfluenceWidget(
    val shareCount: Int,
    val signUpCount: Int,
    val rippleCount: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(shareCount)
        parcel.writeInt(signUpCount)
        parcel.writeInt(rippleCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfluenceWidget> {
        /**
         * The arguments are positional, so they rely on the write order: shareCount, then
         * signUpCount, then rippleCount.
         */
        override fun createFromParcel(parcel: Parcel): InfluenceWidget {
            return InfluenceWidget(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InfluenceWidget?> {
            return arrayOfNulls(size)
        }
    }
}
