/*
 * Holds a bookmark's id, type, type id and account id as a Share subtype, and flattens them into
 * an Android Parcel in one fixed order that the constructor and writeToParcel must share.
 */
package app.dranevik.feature.profile.model

import android.os.Parcel
import android.os.Parcelable

data class BookmarkUi(
    val bookmarkId: Long,
    val type: String,
    val typeId: String,
    val accountId: String
) : Parcelable, Share()
{
    /**
     * Every string is forced non-null with !!, so a parcel holding null at any of these positions
     * throws NullPointerException on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(bookmarkId)
        parcel.writeString(type)
        parcel.writeString(typeId)
        parcel.writeString(accountId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookmarkUi> {
        override fun createFromParcel(parcel: Parcel): BookmarkUi {
            return BookmarkUi(parcel)
        }

        override fun newArray(size: Int): Array<BookmarkUi?> {
            return arrayOfNulls(size)
        }
    }
}
