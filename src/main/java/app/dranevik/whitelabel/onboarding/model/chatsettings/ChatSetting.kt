/*
 * Parcels three permission flags as 0 or 1 ints, followed by a nested LimitOfPeople that writes
 * and reads its own fields.
 */
package app.dranevik.whitelabel.onboarding.model.chatsettings

import android.os.Parcel
import android.os.Parcelable

data class ChatSetting(val allowAdmin: Boolean,
                       val allowUser: Boolean,
                       val allowAds: Boolean,
                       val limitOfPeople: LimitOfPeople) : Parcelable {
    /**
     * Order must match writeToParcel: admin, user, ads, then the limit, read by
     * LimitOfPeople.CREATOR from the current parcel position.
     */
    constructor(source: Parcel) : this(
        0 != source.readInt(),
        0 != source.readInt(),
        0 != source.readInt(),
        LimitOfPeople.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (allowAdmin) 1 else 0))
        writeInt((if (allowUser) 1 else 0))
        writeInt((if (allowAds) 1 else 0))
        // Writes the limit inline with no type marker, so reading it back depends on the
        // constructor calling LimitOfPeople.CREATOR at this exact point.
        limitOfPeople.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatSetting> = object : Parcelable.Creator<ChatSetting> {
            override fun createFromParcel(source: Parcel): ChatSetting = ChatSetting(source)
            override fun newArray(size: Int): Array<ChatSetting?> = arrayOfNulls(size)
        }
    }
}
