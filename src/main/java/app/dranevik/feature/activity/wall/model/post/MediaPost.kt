/*
 * Represents a feed post that carries attached media as an immutable, parcelable value
 * implementing PostInfo. The Parcelable code generated from the constructor lets the post move
 * between Android components. Changes are made through clone, which returns a new instance built
 * by the data-class copy, so the original object stays unchanged. Equality and hashing come from
 * the data class and cover every constructor property, so two posts that differ only in likeCount
 * or saved are unequal.
 */
package app.dranevik.feature.activity.wall.model.post

import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel format from the primary-constructor properties, so any added
 * property must have a type that Parcelize can write. mediaLinks is the only property not declared
 * by PostInfo, which means code holding just a PostInfo cannot reach the media list. highlightInfo
 * and linkPrev default to null. In clone, handle, mediaLinks, isVerifiedAccount, the group fields,
 * mentionList and the media-center fields have no parameters, so a cloned post keeps the
 * receiver's values for them.
 */
@Parcelize
data class MediaPost(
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
    val mediaLinks: List<PostMediaInfo>,
    override val likeCount: Int,
    override val repostCount: Int,
    override val commentCount: Int,
    override val isGroupPost: Boolean,
    override val groupName: String,
    override val groupId: String?,
    override val highlightInfo: HighlightInfo? = null,
    override val mentionList: List<Mention>,
    override val isMediaCenter: Boolean?,
    override val mediaCenterPostId: String?,
    override val mediaCenterChannelId: String?,
    override val mediaCenterPostUserViewCount: Int?,
    override val mediaCenterText: String?,
    override val adsCode: String?,
    override val bannerName: String?,
    override val isAds: Boolean,
    //Repost related
    override val repostedAccountId: Long?,
    override val repostedUserName: String?,
    override val repostedUserProfile: String?,
    override val reshared: Boolean?,
    override val youShare:Boolean,
    override val tempRepostedAccountId: Long?,
    override val tempRepostedUserName: String?,
    override val linkPrev: OpenGraphResult? = null

) : PostInfo {
    // posterId is accepted but the original poster id is kept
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
    ) : PostInfo =
    copy(
        id = id,
        text = text,
        buttonTitle = buttonTitle,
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
         highlightInfo  = highlightInfo,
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
        linkPrev =  linkPrev,

    )
}
