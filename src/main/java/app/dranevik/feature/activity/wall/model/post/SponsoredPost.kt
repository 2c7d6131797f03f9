/*
 * Holds a sponsored feed post as an immutable data class that fills the PostInfo role and can
 * travel through an Android Parcel. clone builds a changed copy through the data-class copy
 * function and keeps every field it is not given. writeToParcel and the private Parcel constructor
 * work as a pair: the constructor reads values in exactly the order they are written, and the
 * CREATOR companion gives that constructor to the framework. Each nullable value other than a
 * string is written as a presence int followed by the value, so both sides must agree on every
 * flag.
 */
package app.dranevik.feature.activity.wall.model.post

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * The Parcel constructor calls this primary constructor by position, so adding, removing or moving
 * a property means changing that call and writeToParcel in the same order.
 */
data class SponsoredPost(
    override val id: String,
    override val handle: String?,
    override val text: String?,
    override val preview: String?,
    override val buttonTitle: String?,
    override val sponsorUrl: String?,
    override val isBadge: Boolean?,
    override val posterId: Long?,
    override val addCtaSponsor: Boolean?,
    override val createdAt: Date,
    override val owner: PostOwner,
    override val postType: String,
    override val isLikedByMe: Boolean,
    override val saved: Boolean,
    override val pinned: Boolean,
    override val isVerifiedAccount: Boolean,
    override val likeCount: Int,
    override val repostCount: Int,
    override val commentCount: Int,
    override val isGroupPost: Boolean,
    override val groupName: String,
    override val groupId: String?,
    override val highlightInfo: HighlightInfo? = null,
    override val mentionList: List<Mention>,
    override val adsCode: String?,
    override val bannerName: String?,
    override val isAds: Boolean,
    override val repostedAccountId: Long?,
    override val repostedUserName: String?,
    override val repostedUserProfile: String?,
    override val reshared: Boolean?,
    override val youShare: Boolean,
    override val tempRepostedAccountId: Long?,
    override val tempRepostedUserName: String?,
    override val linkPrev: OpenGraphResult? = null,
    override val isMediaCenter: Boolean?,
    override val mediaCenterPostId: String?,
    override val mediaCenterChannelId: String?,
    override val mediaCenterPostUserViewCount: Int?,
    override val mediaCenterText: String?,
) : PostInfo, Parcelable {
    // Builds a new SponsoredPost, typed as PostInfo, from the given values. Any property not named
    // in the copy call below, such as handle, mentionList, groupName or the media-center fields,
    // keeps this instance's value.
    override fun clone(
        id: String,
        text: String?,
        preview: String?,
        sponsorUrl: String?,
        buttonTitle: String?,
        isBadge: Boolean?,
        posterId: Long?,
        addCtaSponsor: Boolean?,
        createdAt: Date,
        owner: PostOwner,
        postType: String,
        repostedAccountId: Long?,
        tempRepostedAccountId: Long?,
        tempRepostedUserName: String?,
        repostedUserName: String?,
        repostedUserProfile: String?,
        likeCount: Int,
        saved: Boolean,
        pinned: Boolean,
        repostCount: Int,
        commentCount: Int,
        isLikedByMe: Boolean,
        highlightInfo: HighlightInfo?,
        isAds: Boolean,
        adsCode: String?,
        bannerName: String?,
        youShare: Boolean,
        reshared: Boolean?,
        linkPrev: OpenGraphResult?,
    ): PostInfo {
        return copy(
            id = id,
            text = text,
            preview = preview,
            sponsorUrl = sponsorUrl,
            isBadge = isBadge,
            addCtaSponsor = addCtaSponsor,
            createdAt = createdAt,
            owner = owner,
            postType = postType,
            isLikedByMe = isLikedByMe,
            saved = saved,
            pinned = pinned,
            likeCount = likeCount,
            repostCount = repostCount,
            commentCount = commentCount,
            highlightInfo = highlightInfo,
            adsCode = adsCode,
            bannerName = bannerName,
            isAds = isAds,
            repostedAccountId = repostedAccountId,
            repostedUserName = repostedUserName,
            repostedUserProfile = repostedUserProfile,
            reshared = reshared,
            youShare = youShare,
            tempRepostedAccountId = tempRepostedAccountId,
            tempRepostedUserName = tempRepostedUserName,
            linkPrev = linkPrev,
        )
    }

    // Kotlin evaluates the arguments left to right, so each read takes the next value in the order
    // writeToParcel wrote it. id, postType and groupName are forced with !!, so a null in those
    // places throws NullPointerException. For a nullable Boolean, a flag of 1 followed by 0 gives
    // false, while a flag of 0 gives null and reads nothing further for that field.
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readSerializable() as Date,
        PostOwner.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let {
            // A flag of 0 leaves highlightInfo null and reads none of its bytes. Otherwise
            // HighlightInfo's own creator takes its fields from this point.
            if (it == 0) null else HighlightInfo.CREATOR.createFromParcel(parcel)
        },
        List(parcel.readInt()) {
            // The size comes from the count written before the items. A count of 0 reads no
            // Mention and gives an empty list.
            Mention.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else OpenGraphResult.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    // Writes each property in primary-constructor order. flags is passed on to the nested
    // writeToParcel calls of owner, highlightInfo, each mention and linkPrev.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(handle)
        parcel.writeString(text)
        parcel.writeString(preview)
        parcel.writeString(buttonTitle) // Button title
        parcel.writeString(sponsorUrl) // Sponsor URL
        // A nullable Boolean is written as a flag and then a value: null writes 0, true writes 1,1
        // and false writes 1,0. let returns Unit, which is not null, so the elvis branch runs only
        // when isBadge itself is null.
        isBadge?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isBadge) 1 else 0)
        } ?: parcel.writeInt(0)
        // A nullable Long is written as 0 alone for null, or as 1 followed by the long.
        if (posterId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(posterId)
        }
        addCtaSponsor?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (addCtaSponsor) 1 else 0)
        } ?: parcel.writeInt(0)
        // The Date goes through Java serialization. The reader casts the result back to Date.
        parcel.writeSerializable(createdAt)
        // owner is non-null, so its fields follow directly with no presence flag.
        // PostOwner.CREATOR reads them back at the same point.
        owner.writeToParcel(parcel, flags)
        parcel.writeString(postType)
        parcel.writeInt(if (isLikedByMe) 1 else 0)
        parcel.writeInt(if (saved) 1 else 0)
        parcel.writeInt(if (pinned) 1 else 0)
        parcel.writeInt(if (isVerifiedAccount) 1 else 0)
        parcel.writeInt(likeCount)
        parcel.writeInt(repostCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(if (isGroupPost) 1 else 0)
        parcel.writeString(groupName)
        parcel.writeString(groupId)
        parcel.let {
            if (highlightInfo == null) {
                it.writeInt(0)
            } else {
                parcel.writeInt(1)
                highlightInfo.writeToParcel(parcel, flags)
            }
        }
        // The count comes before the items so the reader knows how many Mention entries to take.
        parcel.writeInt(mentionList.size)
        mentionList.forEach { mention ->
            mention.writeToParcel(parcel, flags)
        }
        parcel.writeString(adsCode)
        parcel.writeString(bannerName)
        parcel.writeInt(if (isAds) 1 else 0)

        if (repostedAccountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(repostedAccountId)
        }

        parcel.writeString(repostedUserName)
        parcel.writeString(repostedUserProfile)

        // reshared uses the same flag-then-value layout as isBadge.
        if (reshared == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reshared.let {
                parcel.writeInt(if (it) 1 else 0)
            }
        }

        // youShare is non-null, so it takes a single int with no flag.
        if (this.youShare) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }
        if (tempRepostedAccountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tempRepostedAccountId)
        }
        parcel.writeString(tempRepostedUserName)
        // linkPrev uses the same presence-flag layout as highlightInfo, with OpenGraphResult
        // writing its own fields after the 1.
        parcel.let {
            if (linkPrev == null) {
                it.writeInt(0)
            } else {
                parcel.writeInt(1)
                linkPrev.writeToParcel(parcel, flags)
            }
        }
        // isMediaCenter and mediaCenterPostUserViewCount below also use the flag-then-value
        // layout. For example, a view count of 42 writes 1 then 42, and a null count writes 0.
        isMediaCenter?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isMediaCenter) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(mediaCenterPostId)
        parcel.writeString(mediaCenterChannelId)
        mediaCenterPostUserViewCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(mediaCenterPostUserViewCount)
        } ?: parcel.writeInt(0)
        parcel.writeString(mediaCenterText)
    }

    // 0 tells the framework that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so Android's Parcelable lookup finds it. createFromParcel
    // delegates to the private constructor.
    companion object CREATOR : Parcelable.Creator<SponsoredPost> {
        override fun createFromParcel(parcel: Parcel): SponsoredPost {
            return SponsoredPost(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<SponsoredPost?> {
            return arrayOfNulls(size)
        }
    }
}
