/*
 * Parcelable record of a badge event's remote fields, such as account, badge, engagement and
 * status data. writeToParcel emits all thirteen fields in declaration order, and the Parcel
 * constructor reads them in that same order, so reordering either side shifts every later read.
 * Nullable Ints and the nested BadgeDetails are preceded by a 0/1 presence flag, while nullable
 * Strings are written directly.
 */
package app.dranevik.feature.gamification.model.livebadge

import android.os.Parcel
import android.os.Parcelable

data class RemoteData(
        val accountId: Int?,
        val action: String?,
        val appId: Int?,
        val badgeDetails: BadgeDetails?,
        val badgeId: Int?,
        val badgeImage: String?,
        val count: Int?,
        val engagementName: String?,
        val engagementType: String?,
        val status: String?,
        val title: String?,
        val updatedAt: String?,
        val updatedBy: Int?
) : Parcelable {
    /**
     * When the badgeDetails flag is nonzero, the parcel is handed to BadgeDetails.CREATOR, which
     * must consume exactly what BadgeDetails.writeToParcel wrote, or the badgeId read that follows
     * is misaligned.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else BadgeDetails.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (accountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountId)
        }
        parcel.writeString(action)
        if (appId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appId)
        }
        // With accountId = 7 and appId = null, the stream so far is 1, 7, the action string, then
        // 0, so each null Int costs one int and each present value costs two.
        if (badgeDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badgeDetails.writeToParcel(parcel, flags)
        }
        if (badgeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badgeId)
        }
        parcel.writeString(badgeImage)
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(engagementName)
        parcel.writeString(engagementType)
        parcel.writeString(status)
        parcel.writeString(title)
        // updatedAt is kept as a String, so no date parsing happens during parceling.
        parcel.writeString(updatedAt)
        if (updatedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updatedBy)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteData> {
        override fun createFromParcel(parcel: Parcel): RemoteData {
            return RemoteData(parcel)
        }

        override fun newArray(size: Int): Array<RemoteData?> {
            return arrayOfNulls(size)
        }
    }
}
