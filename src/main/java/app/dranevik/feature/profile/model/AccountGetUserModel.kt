/*
 * Carries an account's profile, membership and status fields, every one nullable, and packs them
 * into an Android Parcel so the object can travel between components. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor reads them back in that same order.
 * Adding, removing or reordering a field therefore means changing both together. CREATOR rebuilds
 * instances from a Parcel, and memberStatus is the only field that can be reassigned after
 * construction.
 */
package app.dranevik.feature.profile.model

import android.os.Parcel
import android.os.Parcelable

data class AccountGetUserModel(
    val email: String?,
    val geoLocation: String?,
    val accountId: Long?,
    val handle: String?,
    val accountType: String?,
    val socketStatus: String?,
    val userId: Long?,
    val appId: Long?,
    val status: String?,
    val userName: String?,
    val image: String?,
    val profileBackgroundImage: String?,
    val phone: String?,
    val count: Int?,
    val userRoles: String?,
    val updated_on: String?,
    val memberRole: String?,
    var memberStatus: String?,
    val memberId: Long?
    ) : Parcelable {
    // Nullable numbers are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * Strings go straight to writeString, which accepts null. Each nullable number becomes an int
     * flag followed by the value: accountId = 42 writes 1 and then 42L, while null writes only 0,
     * matching the readInt() == 0 checks in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(geoLocation)
        if (accountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(accountId)
        }
        parcel.writeString(handle)
        parcel.writeString(accountType)
        parcel.writeString(socketStatus)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        if (appId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(appId)
        }
        parcel.writeString(status)
        parcel.writeString(userName)
        parcel.writeString(image)
        parcel.writeString(profileBackgroundImage)
        parcel.writeString(phone)
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // count is an Int, so it is written with writeInt and read back with readInt; writing
            // it with writeLong would shift every later field.
            parcel.writeInt(count)
        }
        parcel.writeString(userRoles)
        parcel.writeString(updated_on)
        parcel.writeString(memberRole)
        parcel.writeString(memberStatus)
        if (memberId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(memberId)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountGetUserModel> {
        /**
         * Delegates to the Parcel constructor, which must consume exactly what writeToParcel
         * produced.
         */
        override fun createFromParcel(parcel: Parcel): AccountGetUserModel {
            return AccountGetUserModel(parcel)
        }

        override fun newArray(size: Int): Array<AccountGetUserModel?> {
            return arrayOfNulls(size)
        }
    }

}
