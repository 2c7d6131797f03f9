/*
 * Moves a chat setting and its default chat message through an Android Parcel by handing each part
 * to its own parcel code. Both parts are written to one Parcel back to back with no separator, so
 * each part's reader must consume exactly what its writer produced.
 */
package app.dranevik.whitelabel.onboarding.model.chatsettings

import android.os.Parcel
import android.os.Parcelable

data class WhiteLabelChatSetting (
    val chatSetting: ChatSetting,
    val defaultChatMessage: DefaultChatMessage
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        chatSetting.writeToParcel(parcel, flags)
        defaultChatMessage.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhiteLabelChatSetting> {
        /**
         * Reads in the same order that writeToParcel writes: chat setting first, then message.
         */
        override fun createFromParcel(parcel: Parcel): WhiteLabelChatSetting {
            return WhiteLabelChatSetting(
                ChatSetting.CREATOR.createFromParcel(parcel),
                DefaultChatMessage.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WhiteLabelChatSetting?> {
            return arrayOfNulls(size)
        }
    }
}
