/*
 * DiscoverFilterJson describes one filter by id, name, optional hashtag metadata and an active
 * flag. It writes id, name, a presence flag followed by the metadata inline, and isActive as 1 or
 * 0, and the creator reads the same sequence in the same order.
 */
package app.dranevik.whitelabel.onboarding.model.discover

import android.os.Parcel
import android.os.Parcelable

data class DiscoverFilterJson(
    val id: Int,
    val name: String,
    val metadata: DiscoverFilterHashTags? = null,
    val isActive: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // When metadata is present, flag 1 precedes its string list; when it is null, only flag 0
        // is written.
        metadata?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isActive) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DiscoverFilterJson> {
        override fun createFromParcel(parcel: Parcel): DiscoverFilterJson {
            return DiscoverFilterJson(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                metadata = if (parcel.readInt() == 0) null
                else DiscoverFilterHashTags.CREATOR.createFromParcel(parcel),
                isActive = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DiscoverFilterJson?> {
            return arrayOfNulls(size)
        }
    }

}
