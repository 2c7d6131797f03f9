/*
 * Describes a user's media post with its list of media entries and passes it through a Parcel.
 * writeToParcel writes the plain fields, then a count followed by each PostMediaInfo, then the
 * trailing strings. CREATOR must read them back in the same sequence, because Parcel reads are
 * positional and any reordering shifts every later value.
 */
package app.dranevik.feature.activity.wall.model.post

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class UserMediaPost (
    val id: String,
    val posterId: Long,
    val postedAt: Date,
    val userProfile: String,
    val mediaLinks: List<PostMediaInfo>,
    val postType: String,
    val userName:String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(posterId)
        // The Date is written as a Serializable and cast back to Date on read.
        parcel.writeSerializable(postedAt)
        parcel.writeString(userProfile)
        // The size goes first so the reader knows how many entries follow; for two links the
        // parcel holds 2, then two PostMediaInfo records.
        parcel.writeInt(mediaLinks.size)
        mediaLinks.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(postType)
        parcel.writeString(userName)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserMediaPost> {
            override fun createFromParcel(parcel: Parcel): UserMediaPost {
                val id = parcel.readString()!!
                val posterId = parcel.readLong()
                val postedAt = parcel.readSerializable() as Date
                val userProfile = parcel.readString()!!
                val mediaLinksCount = parcel.readInt()
                // Builds the list by calling PostMediaInfo.CREATOR once per counted entry, reading
                // each record in turn.
                val mediaLinks = MutableList(mediaLinksCount){
                    (PostMediaInfo.CREATOR).createFromParcel(parcel)
                }

                val postType = parcel.readString()!!
                val userName = parcel.readString()!!

                return UserMediaPost(
                    id = id,
                    posterId = posterId,
                    postedAt = postedAt,
                    userProfile = userProfile,
                    mediaLinks = mediaLinks,
                    postType = postType,
                    userName = userName
                )
            }

            override fun newArray(size: Int): Array<UserMediaPost?> {
                return Array(size){null}
            }
        }
    }
}
