/*
 * Lets a text-only wall post travel through Android's Parcel mechanism and be copied with changed
 * fields while keeping the `PostInfo` contract. `writeToParcel` flattens every property in one
 * fixed order, and the private Parcel constructor reads them back in that same order. `Creator`,
 * exposed as `CREATOR`, is the entry point Android uses to rebuild instances. Nullable primitives
 * and nested objects are framed by an int presence flag, and the mention list is framed by its
 * size, so reading and writing must stay in step field by field.
 */
package app.dranevik.feature.activity.wall.model.post

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Every property overrides `PostInfo`, so adding a field here means adding it to the interface,
 * the Parcel constructor, `writeToParcel` and, if it should be replaceable, `clone`.
 */
data class TextPost(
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
    override val linkPrev: OpenGraphResult?,
    override val isMediaCenter: Boolean?,
    override val mediaCenterPostId: String?,
    override val mediaCenterChannelId: String?,
    override val mediaCenterPostUserViewCount: Int?,
    override val mediaCenterText: String?

) : PostInfo, Parcelable {
    // Nullable values are stored as a presence flag followed by the value.
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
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
        parcel.readInt().let { if (it == 0) null else HighlightInfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { size ->
            buildList {
                // The list was written as its size followed by that many `Mention` entries, so a
                // size of 0 yields an empty list and reads nothing more.
                repeat(size) {
                    add(Mention.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else OpenGraphResult.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    // Returns a new post through the data-class `copy`, so the original instance is left as it
    // was.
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
        linkPrev: OpenGraphResult?
    ): PostInfo {
        // Properties not named in this call keep this post's current values, for example `handle`,
        // `isVerifiedAccount`, `groupName`, `mentionList` and the media-center fields.
        return copy(
            id = id,
            text = text,
            preview = preview,
            buttonTitle = buttonTitle,
            sponsorUrl = sponsorUrl,
            addCtaSponsor  = addCtaSponsor,
            createdAt = createdAt,
            owner = owner,
            postType = postType,
            isLikedByMe = isLikedByMe,
            saved = saved,
            pinned = pinned,
            likeCount = likeCount,
            repostCount = repostCount,
            commentCount  = commentCount,
            highlightInfo = highlightInfo,
            adsCode = adsCode,
            bannerName = bannerName,
            isAds  = isAds ,
            repostedAccountId = repostedAccountId,
            repostedUserName  = repostedUserName,
            repostedUserProfile = repostedUserProfile,
            reshared = reshared,
            youShare = youShare,
            tempRepostedAccountId  = tempRepostedAccountId ,
            tempRepostedUserName = tempRepostedUserName,
            linkPrev = linkPrev
        )
    }

    // Kotlin evaluates constructor arguments left to right, so the private constructor consumes
    // values in exactly this sequence, and any reordering, insertion or removal here must be
    // mirrored there or every later field is misread.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(handle)
        parcel.writeString(text)
        parcel.writeString(preview)
        parcel.writeString(buttonTitle)
        parcel.writeString(sponsorUrl)
        // A nullable Boolean uses a presence flag and then its value: null writes just 0, false
        // writes 1 then 0, and true writes 1 then 1.
        parcel.writeInt(if (isBadge == null) 0 else 1)
        if (isBadge != null) {
            parcel.writeInt(if (isBadge) 1 else 0)
        }
        // Any non-null `posterId` maps to flag 1, and the long follows only in that case, so a
        // null id costs a single int.
        parcel.writeInt(posterId?.let { 1 } ?: 0)
        if (posterId != null) {
            parcel.writeLong(posterId)
        }
        parcel.writeInt(if (addCtaSponsor == null) 0 else 1)
        if (addCtaSponsor != null) {
            parcel.writeInt(if (addCtaSponsor) 1 else 0)
        }
        // Stored as a Serializable, and the constructor casts it back to `Date`, which fails if
        // the slot holds anything else.
        parcel.writeSerializable(createdAt)
        // No presence flag precedes the owner, so `owner` must be non-null and is rebuilt
        // unconditionally by `PostOwner.CREATOR`.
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
        // The flag tells the reader whether a `HighlightInfo` follows. The `?.` on the next line
        // writes nothing when it is null, which matches flag 0.
        parcel.writeInt(highlightInfo?.let { 1 } ?: 0)
        highlightInfo?.writeToParcel(parcel, flags)
        // The size goes first so the reader knows how many `Mention` records to consume before
        // `adsCode`.
        parcel.writeInt(mentionList.size)
        mentionList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(adsCode)
        parcel.writeString(bannerName)
        parcel.writeInt(if (isAds) 1 else 0)
        // Same flag-then-long framing as `posterId`. The `let` writes the long only when the id is
        // present.
        parcel.writeInt(repostedAccountId?.let { 1 } ?: 0)
        repostedAccountId?.let { parcel.writeLong(it) }
        parcel.writeString(repostedUserName)
        parcel.writeString(repostedUserProfile)
        // Uses the same framing as `isBadge`, so a null `reshared` reads back as null rather than
        // false.
        parcel.writeInt(if (reshared == null) 0 else 1)
        if (reshared != null) parcel.writeInt(if (reshared) 1 else 0)
        parcel.writeInt(if (youShare) 1 else 0)
        parcel.writeInt(tempRepostedAccountId?.let { 1 } ?: 0)
        tempRepostedAccountId?.let { parcel.writeLong(it) }
        parcel.writeString(tempRepostedUserName)
        parcel.writeInt(linkPrev?.let { 1 } ?: 0)
        linkPrev?.writeToParcel(parcel, flags)
        // The media-center fields come last, so they are also the last arguments read by the
        // constructor.
        parcel.writeInt(if (isMediaCenter == null) 0 else 1)
        if (isMediaCenter != null) parcel.writeInt(if (isMediaCenter) 1 else 0)
        parcel.writeString(mediaCenterPostId)
        parcel.writeString(mediaCenterChannelId)
        // A view count of 5 writes 1 then 5, and null writes only 0, which lets 0 views stay
        // distinct from an absent count.
        parcel.writeInt(if (mediaCenterPostUserViewCount == null) 0 else 1)
        if (mediaCenterPostUserViewCount != null) parcel.writeInt(mediaCenterPostUserViewCount)
        parcel.writeString(mediaCenterText)
    }

    // Returns 0 because no file descriptors or other special objects are written into the parcel.
    override fun describeContents(): Int = 0

    // Android calls `createFromParcel` to rebuild a post and `newArray` to size arrays of posts
    // being unparcelled.
    class Creator : Parcelable.Creator<TextPost> {
        override fun createFromParcel(parcel: Parcel): TextPost {
            return TextPost(parcel)
        }

        override fun newArray(size: Int): Array<TextPost?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextPost> = Creator()
    }
}
