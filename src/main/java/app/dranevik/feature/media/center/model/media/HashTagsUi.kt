/*
 * Wraps an optional list of hashtag strings and parcels it as a single string list, so a null list
 * and an empty list stay distinct.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class HashTagsUi(
    val hashtags: ArrayList<String>? = arrayListOf<String>()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as length -1, which createStringArrayList turns back into null
        // rather than an empty list.
        parcel.writeStringList(hashtags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HashTagsUi> = object : Parcelable.Creator<HashTagsUi> {
            override fun createFromParcel(parcel: Parcel): HashTagsUi {
                return HashTagsUi(parcel)
            }

            override fun newArray(size: Int): Array<HashTagsUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
