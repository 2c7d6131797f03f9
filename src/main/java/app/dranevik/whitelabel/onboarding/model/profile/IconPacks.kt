/*
 * Parcels a set of nullable icon pack identifiers and URLs as five strings. writeToParcel writes
 * them and the CREATOR companion reads them in one fixed order.
 */
package app.dranevik.whitelabel.onboarding.model.profile

import android.os.Parcel
import android.os.Parcelable

data class IconPacks(val activeUrl: String?, val enabledUrl: String?, val iconPackFolderId: String?,
                     val iconPackId: String?, val inactiveUrl: String?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(activeUrl)
        out.writeString(enabledUrl)
        out.writeString(iconPackFolderId)
        out.writeString(iconPackId)
        out.writeString(inactiveUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IconPacks> {
        override fun createFromParcel(parcel: Parcel): IconPacks {
            // Each readString result is kept as is, so a field written as null comes back as null
            // rather than throwing.
            return IconPacks(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<IconPacks?> {
            return arrayOfNulls(size)
        }
    }
}
