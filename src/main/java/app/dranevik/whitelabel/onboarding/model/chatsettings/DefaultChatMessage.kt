/*
 * Parcels an enabled flag and two strings, the message and its default author, in one fixed order
 * shared by writeToParcel and the Parcel constructor.
 */
package app.dranevik.whitelabel.onboarding.model.chatsettings

import android.os.Parcel
import android.os.Parcelable

data class DefaultChatMessage(val enabled: Boolean, val message: String, val defaultAuthor: String) : Parcelable {
    /**
     * A nonzero int reads as enabled; swapping the two string reads would silently exchange
     * message and author, since both are plain strings.
     */
    constructor(source: Parcel) : this(
        0 != source.readInt(),
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (enabled) 1 else 0))
        writeString(message)
        writeString(defaultAuthor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultChatMessage> = object : Parcelable.Creator<DefaultChatMessage> {
            override fun createFromParcel(source: Parcel): DefaultChatMessage = DefaultChatMessage(source)
            override fun newArray(size: Int): Array<DefaultChatMessage?> = arrayOfNulls(size)
        }
    }
}
