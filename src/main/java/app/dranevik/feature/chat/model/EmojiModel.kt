/*
 * Wraps one emoji string as a Parcelable Emoji. The string is written to the Parcel and read back
 * by the Parcel constructor that CREATOR calls.
 */
package app.dranevik.feature.chat.model

import android.os.Parcel
import android.os.Parcelable

data class EmojiModel(override val emoji: String) : Emoji {
    /**
     * !! makes reading a parcel that holds a null string throw.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emoji)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmojiModel> {
        override fun createFromParcel(parcel: Parcel): EmojiModel {
            return EmojiModel(parcel)
        }

        override fun newArray(size: Int): Array<EmojiModel?> {
            return arrayOfNulls(size)
        }
    }
}
