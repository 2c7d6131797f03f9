/*
 * Holds one chat participant and flattens it to and from an Android Parcel. writeToParcel and the
 * private Parcel constructor must handle fields in the same order, because a Parcel carries no
 * field names. CREATOR rebuilds instances through that constructor. Nullable role and is_following
 * are each preceded by an int presence flag so that null survives the round trip.
 */
package app.dranevik.feature.chat.model

import android.os.Parcel
import android.os.Parcelable

data class Participants(
    val accountId:String,
    val avatar: String?,
    val handle: String?,
    val isLive: Boolean,
    val name: String?,
    var role: Role?,
    val roomId: String,
    val status: String,
    val unreadCount:String,
    val is_following: Boolean?,
    val socketStatus:String
) : Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Participants> = object : Parcelable.Creator<Participants> {
            override fun createFromParcel(parcel: Parcel) = Participants(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Participants>(size)
        }
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later read.
     */
    private constructor(parcel: Parcel) : this(
        accountId = parcel.readString()!!,
        avatar = parcel.readString(),
        handle = parcel.readString(),
        isLive = parcel.readInt() != 0,
        name = parcel.readString(),
        role = if (parcel.readInt() == 0) null else Role.valueOf(parcel.readString()!!),
        roomId = parcel.readString()!!,
        status = parcel.readString()!!,
        unreadCount = parcel.readString()!!,
        is_following = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        socketStatus = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(avatar)
        parcel.writeString(handle)
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeString(name)
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(role!!.name)
        }
        parcel.writeString(roomId)
        parcel.writeString(status)
        parcel.writeString(unreadCount)
        // Three-way encoding: null is written as a single 0, false as 1 then 0, and true as 1 then
        // 1.
        if (is_following == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_following) 1 else 0)
        }
        parcel.writeString(socketStatus)
    }
}
