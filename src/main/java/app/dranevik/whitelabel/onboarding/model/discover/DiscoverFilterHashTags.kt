/*
 * DiscoverFilterHashTags wraps a list of hashtag strings and parcels it as a single string list,
 * defaulting to empty.
 */
package app.dranevik.whitelabel.onboarding.model.discover

import android.os.Parcel
import android.os.Parcelable

data class DiscoverFilterHashTags(
    val hashtags: List<String> = emptyList()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(hashtags)
    }

    companion object CREATOR : Parcelable.Creator<DiscoverFilterHashTags> {
        override fun createFromParcel(parcel: Parcel): DiscoverFilterHashTags {
            // If the parcel yields null instead of a list, this falls back to an empty list, so
            // hashtags stays non-null.
            val hashTags = parcel.createStringArrayList() ?: emptyList()
            return DiscoverFilterHashTags(hashtags = hashTags)
        }

        override fun newArray(size: Int): Array<DiscoverFilterHashTags?> {
            return arrayOfNulls(size)
        }
    }

}
