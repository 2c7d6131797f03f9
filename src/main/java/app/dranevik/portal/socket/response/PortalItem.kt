/*
 * Describes one portal app and makes it Parcelable field by field. writeToParcel writes a long,
 * eight strings, an int and a final string in a fixed order. createFromParcel reads them back in
 * exactly that order. Any field that is added, removed or moved must change on both sides
 * together, or every later read shifts.
 */
package app.dranevik.portal.socket.response

import android.os.Parcel
import android.os.Parcelable

data class PortalItem(
    val appId: Long,
    val appName: String,
    val portalCode: String?,
    val appDescription: String?,
    val appImageUrl: String?,
    val cmsUrl: String?,
    val webUrl: String?,
    val appSlug: String?,
    val totalUser: Int,
    val dateCreated: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortalItem> = Creator()
    }

    class Creator : Parcelable.Creator<PortalItem> {
        override fun createFromParcel(parcel: Parcel): PortalItem {
            return PortalItem(
                appId = parcel.readLong(),
                appName = parcel.readString()!!,
                portalCode = parcel.readString(),
                appDescription = parcel.readString(),
                appImageUrl = parcel.readString(),
                cmsUrl = parcel.readString(),
                webUrl = parcel.readString(),
                appSlug = parcel.readString(),
                totalUser = parcel.readInt(),
                dateCreated = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PortalItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(appId)
        dest.writeString(appName)
        dest.writeString(portalCode)
        dest.writeString(appDescription)
        dest.writeString(appImageUrl)
        dest.writeString(cmsUrl)
        dest.writeString(webUrl)
        dest.writeString(appSlug)
        // totalUser is the only int among the trailing strings, so its read must stay in the same
        // place.
        dest.writeInt(totalUser)
        dest.writeString(dateCreated)
    }
}
