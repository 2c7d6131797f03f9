/*
 * Holds a user profile record that Android can pass between components through a Parcel.
 * writeToParcel writes each field in declaration order, with booleans as 1/0 ints and accountType
 * as its enum name. The secondary constructor reads the fields back in that same order, and
 * CREATOR hands that constructor to the framework. Both sides must change together, because a
 * Parcel carries no field names, only position.
 */
package app.dranevik.feature.profile.model

import android.os.Parcel
import android.os.Parcelable

data class Profile(
    val userId: Long,
    val accountId: Long,
    val userName: String,
    val handle: String,
    val bio: String,
    val status: String,
    val shortDescription: String,
    val accountType: AccountType,
    val address: String,
    val userRoles: String,
    val dob: String,
    val profileImageUrl: String,
    val profileBackgroundImage: String,
    val geoLocation: String,
    var lat: Double,
    var long: Double,
    val isVerified: Boolean,
    val isPrivate: Boolean,
    val joinedDate: String,
    val phone: String = "",
    val email: String = "",
    val isBlocked: Boolean
) : Parcelable {
    /**
     * Reads must mirror writeToParcel's order exactly. A string slot written as null makes !!
     * throw, any nonzero int reads as true, and AccountType.valueOf throws if the stored name
     * matches no constant.
     */
    constructor(parcel:Parcel):this(parcel.readLong(),
        parcel.readLong(),parcel.readString()!!,
        parcel.readString()!!,parcel.readString()!!,
        parcel.readString()!!,parcel.readString()!!,
        AccountType.valueOf(parcel.readString()!!), parcel.readString()!!,
        parcel.readString()!!,parcel.readString()!!,
        parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
        parcel.readDouble(),parcel.readDouble(),if (parcel.readInt()!=0) true else false,
        if (parcel.readInt()!=0) true else false,parcel.readString()!!,
        parcel.readString()!!,parcel.readString()!!,if (parcel.readInt()!=0) true else false)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeLong(accountId)
        parcel.writeString(userName)
        parcel.writeString(handle)
        parcel.writeString(bio)
        parcel.writeString(status)
        parcel.writeString(shortDescription)
        // Stored by name so the constructor can rebuild it with AccountType.valueOf.
        parcel.writeString(accountType.name)
        parcel.writeString(address)
        parcel.writeString(userRoles)
        parcel.writeString(dob)
        parcel.writeString(profileImageUrl)
        parcel.writeString(profileBackgroundImage)
        parcel.writeString(geoLocation)
        parcel.writeDouble(lat)
        parcel.writeDouble(long)
        // Booleans travel as ints, 1 for true and 0 for false, because the constructor tests each
        // with != 0.
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeInt(if (isPrivate) 1 else 0)
        parcel.writeString(joinedDate)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeInt(if (isBlocked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }

}
