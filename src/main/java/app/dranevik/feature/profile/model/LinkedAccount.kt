/*
 * Pairs an account id with a linked account id, plus optional display details, and sends them
 * through an Android Parcel. The two Long ids are written first, then the three nullable strings.
 * createFromParcel reads them back in that same order.
 */
package app.dranevik.feature.profile.model

import android.os.Parcel
import android.os.Parcelable

data class LinkedAccount(
    val accountId : Long,
    val linkedAccountId : Long,
    val userName : String? = null,
    val handle : String? = null,
    val profileImageUrl : String? = null,

) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Any field order change must be repeated in createFromParcel, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(accountId)
        dest.writeLong(linkedAccountId)
        dest.writeString(userName)
        dest.writeString(handle)
        dest.writeString(profileImageUrl)
    }

    companion object CREATOR : Parcelable.Creator<LinkedAccount> {
        /**
         * Unlike the other models, no string is asserted non-null here, so a null name, handle or
         * image URL comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): LinkedAccount {
            return LinkedAccount(
                accountId = parcel.readLong(),
                linkedAccountId = parcel.readLong(),
                userName = parcel.readString(),
                handle = parcel.readString(),
                profileImageUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LinkedAccount?> {
            return arrayOfNulls(size)
        }
    }
}
