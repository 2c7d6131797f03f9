/*
 * Holds a link URL, whether it opens in the app, and a call-to-action switch and title, and
 * parcels them in field order. Each nullable boolean takes a presence int followed by a 0/1 value
 * int. The constructor must consume these ints in exactly the same sequence.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class LinkUi(
    val url: String? = null,

    val isShowInApp: Boolean? = false,

    val enableCtaButton: Boolean? = false,

    val enableCtaTitle: String? = null
) : Parcelable {
    // Nullable booleans are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    ) {
    }

    /**
     * Example: url "u", isShowInApp false, enableCtaButton null and a null title write "u", 1, 0,
     * 0, then a null string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        if (isShowInApp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShowInApp) 1 else 0)
        }
        if (enableCtaButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableCtaButton) 1 else 0)
        }
        parcel.writeString(enableCtaTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkUi> = object : Parcelable.Creator<LinkUi> {
            override fun createFromParcel(parcel: Parcel): LinkUi {
                return LinkUi(parcel)
            }

            override fun newArray(size: Int): Array<LinkUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
