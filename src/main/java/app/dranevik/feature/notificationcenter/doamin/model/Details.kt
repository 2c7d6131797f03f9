/*
 * Holds an optional post id for a notification and carries it through an Android Parcel as a
 * single string, written and read back in the same place.
 */
package app.dranevik.feature.notificationcenter.doamin.model

import android.os.Parcel
import android.os.Parcelable

data class Details(
    val postId: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        this.writeString(postId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Details> = object : Parcelable.Creator<Details> {
            // Reads back the one string that writeToParcel wrote, and can run mid-parcel when it
            // is nested in NotificationPayload.
            override fun createFromParcel(source: Parcel): Details = Details(source.readString())
            override fun newArray(size: Int): Array<Details?> = arrayOfNulls(size)
        }
    }
}
