/*
 * Bundles a hashtag, a search string and an isPost flag for passing through a Parcel. hashTag is a
 * var, so it can be changed after creation, unlike the other two fields.
 */
package app.dranevik.feature.activity.wall.model.post

import android.os.Parcel
import android.os.Parcelable

data class PostModel(
    var hashTag: String,
    val search: String,
    val isPost: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hashTag)
        parcel.writeString(search)
        // The flag is stored as 1 or 0, and createFromParcel maps any non-zero int back to true.
        parcel.writeInt(if (isPost) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PostModel> {
        override fun createFromParcel(parcel: Parcel): PostModel {
            return PostModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PostModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostModel> = Creator()
    }
}
