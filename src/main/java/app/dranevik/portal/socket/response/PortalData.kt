/*
 * Passes a total count and a list of portal items between Android components as a Parcelable.
 * Writing puts the count first, then the list size, then each item through its own writeToParcel.
 * Reading takes them back in that same order.
 */
package app.dranevik.portal.socket.response

import android.os.Parcel
import android.os.Parcelable

data class PortalData(
    val count: Int,
    val portalItemList: List<PortalItem>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortalData> = Creator()
    }

    class Creator : Parcelable.Creator<PortalData> {
        override fun createFromParcel(parcel: Parcel): PortalData {
            val count = parcel.readInt()
            // This size is written just before the items and tells the reader how many items
            // follow.
            val itemCount = parcel.readInt()
            val portalItemList = List(itemCount) { PortalItem.CREATOR.createFromParcel(parcel) }
            return PortalData(count, portalItemList)
        }

        override fun newArray(size: Int): Array<PortalData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeInt(portalItemList.size)
        portalItemList.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
