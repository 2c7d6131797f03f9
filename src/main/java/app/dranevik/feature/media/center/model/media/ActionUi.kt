/*
 * Parcelable UI model holding an optional external link. A leading int flag marks whether the link
 * is present, so the writer and the protected constructor must keep the same order.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class ActionUi(
    val externalLink: ExternalLinkUi? = null,
) : Parcelable {

    /**
     * Reads the presence flag first, and the nested ExternalLinkUi only if the flag is nonzero; a
     * 0 leaves externalLink null.
     */
    protected constructor(parcel: Parcel) : this(
        externalLink = parcel.readInt().takeIf { it != 0 }?.let { ExternalLinkUi.CREATOR.createFromParcel(parcel) },
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 alone for null, or 1 followed by the link's own fields, which the constructor
        // reads back.
        if (externalLink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            externalLink.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ActionUi> {
        override fun createFromParcel(parcel: Parcel): ActionUi {
            return ActionUi(parcel)
        }

        override fun newArray(size: Int): Array<ActionUi?> {
            return arrayOfNulls(size)
        }
    }
}
