/*
 * Describes a chat participant: role, account, names, image and online state. It is Parcelable and
 * provides isOnline for NetworkStatus. Both parcel methods follow the same fixed field order: role
 * flag, role name, accountId, three nullable strings, then online state.
 */
package app.dranevik.feature.chat.model

import android.os.Parcel
import android.os.Parcelable

data class Member(
    val role: Role?,
    val accountId: String,
    val username: String?,
    val userHandle: String?,
    val profileImage: String?,
    override val isOnline: Boolean
) : Parcelable, NetworkStatus {
    /**
     * Role is stored as a presence flag followed by its name. A 0 flag yields null without reading
     * a name; otherwise the name is looked up with Role.valueOf. accountId uses !!, so null there
     * throws.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Role.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(role.name)
        }
        parcel.writeString(accountId)
        parcel.writeString(username)
        parcel.writeString(userHandle)
        parcel.writeString(profileImage)
        // The Boolean travels as an Int: true as 1, false as 0. On reading, any non-zero value
        // counts as online.
        parcel.writeInt(if (isOnline) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Member> {
        override fun createFromParcel(parcel: Parcel): Member {
            return Member(parcel)
        }

        override fun newArray(size: Int): Array<Member?> {
            return arrayOfNulls(size)
        }
    }

}
