/*
 * Carries one notification's fields, all nullable, and moves them through an Android Parcel.
 * writeToParcel and the CREATOR handle the same fields in the same fixed order, and each nullable
 * number and the nested details get an int flag before the value. Strings are written directly
 * because Parcel writes and reads null strings itself. Details are written inline by their own
 * writeToParcel and read back through Details.CREATOR, not as a tagged parcelable.
 */
package app.dranevik.feature.notificationcenter.doamin.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Details defaults to an empty Details rather than null, so a default payload writes flag 1
 * followed by a null post id string.
 */
data class NotificationPayload(
    val id: Int? = null,
    val playerId: String? = null,
    val userId: Int? = null,
    val appId: Int? = null,
    val receiverId: Int? = null,
    val activity: String? = null,
    val title: String? = null,
    val referenceId: String? = null,
    val notificationType: String? = null,
    val createdOn: String? = null,
    val updatedOn: String? = null,
    val read: Int? = null,
    val details: Details? = Details(),
    val accountId: Int? = null,
    val image: String? = null,
    val userName: String? = null,
    val handle: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        // Nullable values are written as a presence flag (0/1) followed by the value
        this.writeInt(if (id == null) 0 else 1)
        // The value is written only when present: an id of 7 becomes the ints 1 then 7, while a
        // null id leaves a lone 0 for the reader to check.
        if (id == null) null else writeInt(id)
        this.writeString(playerId)
        this.writeInt(if (userId == null) 0 else 1)
        if (userId == null) null else writeInt(userId)
        this.writeInt(if (appId == null) 0 else 1)
        if (appId == null) null else writeInt(appId)
        this.writeInt(if (receiverId == null) 0 else 1)
        if (receiverId == null) null else writeInt(receiverId)
        this.writeString(activity)
        this.writeString(title)
        this.writeString(referenceId)
        this.writeString(notificationType)
        this.writeString(createdOn)
        this.writeString(updatedOn)
        this.writeInt(if (read == null) 0 else 1)
        if (read == null) null else writeInt(read)
        this.writeInt(if (details == null) 0 else 1)
        // Written inline with no class tag, so the reader must call Details.CREATOR directly at
        // this exact position.
        if (details == null) null else details.writeToParcel(this, flags)
        this.writeInt(if (accountId == null) 0 else 1)
        if (accountId == null) null else writeInt(accountId)
        this.writeString(image)
        this.writeString(userName)
        this.writeString(handle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPayload> = object :
            Parcelable.Creator<NotificationPayload> {
            override fun createFromParcel(source: Parcel): NotificationPayload = with(source)
            {
                // Positional arguments mirror the write order exactly, and each flag read decides
                // whether a second read follows, so any mismatch shifts every later field.
                NotificationPayload(
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else Details.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<NotificationPayload?> = arrayOfNulls(size)
        }
    }

}
