/*
 * Describes the full read-only state of a wall post on top of the Post contract: author and owner,
 * counters, repost, group, media-center, ad and link-preview data. Changes are made through clone,
 * which returns a new PostInfo with only the given fields replaced.
 */
package app.dranevik.feature.activity.wall.model.post

import java.util.Date

interface PostInfo : Post {
    /**
     * Overrides Post.text with the same nullable type, and clone can replace it.
     */
    override val text: String?
    val preview: String?
    val sponsorUrl: String?
    val buttonTitle: String?
    val isVerifiedAccount: Boolean
    val posterId: Long?
    val isBadge: Boolean?
    val addCtaSponsor: Boolean?
    val createdAt: Date
    val owner: PostOwner
    val postType: String
    val likeCount: Int
    val repostCount: Int
    val commentCount: Int
    val mentionList: List<Mention>?
    val isLikedByMe: Boolean
    val highlightInfo: HighlightInfo?
    val isAds: Boolean
    val adsCode: String?
    val repostedAccountId: Long?
    val repostedUserName: String?
    val repostedUserProfile: String?
    val tempRepostedAccountId: Long?
    val tempRepostedUserName: String?
    val mediaCenterChannelId: String?
    val mediaCenterText: String?
    val mediaCenterPostId: String?
    val mediaCenterPostUserViewCount: Int?
    val linkPrev: OpenGraphResult?
    val isGroupPost: Boolean
    val groupName: String?
    val groupId: String?
    val bannerName: String?
    val saved: Boolean
    val pinned: Boolean
    val isMediaCenter: Boolean?
    override val id: String
    val reshared: Boolean?
    val youShare: Boolean
    /**
     * Every parameter defaults to this instance's value, so a caller passes only what changes, for
     * example clone(likeCount = likeCount + 1, isLikedByMe = true). Some properties have no
     * parameter here, such as mentionList, groupId and the media-center values, so clone cannot
     * change them.
     */
    fun clone(
        id: String = this.id,
        text: String? = this.text,
        preview: String? = this.preview,
        sponsorUrl: String? = this.sponsorUrl,
        buttonTitle: String? = this.buttonTitle,
        isBadge: Boolean? = this.isBadge,
        posterId: Long? = this.posterId,
        addCtaSponsor: Boolean? = this.addCtaSponsor,
        createdAt: Date = this.createdAt,
        owner: PostOwner = this.owner,
        postType: String = this.postType,
        repostedAccountId: Long? = this.repostedAccountId,
        tempRepostedAccountId: Long? = this.tempRepostedAccountId,
        tempRepostedUserName: String? = this.tempRepostedUserName,
        repostedUserName: String? = this.repostedUserName,
        repostedUserProfile: String? = this.repostedUserProfile,
        likeCount: Int = this.likeCount,
        saved: Boolean = this.saved,
        pinned: Boolean = this.pinned,
        repostCount: Int = this.repostCount,
        commentCount: Int = this.commentCount,
        isLikedByMe: Boolean = this.isLikedByMe,
        highlightInfo: HighlightInfo? = this.highlightInfo,
        isAds: Boolean = this.isAds,
        adsCode: String? = this.adsCode,
        bannerName: String? = this.bannerName,
        youShare: Boolean = this.youShare,
        reshared: Boolean? = this.reshared,
        linkPrev: OpenGraphResult? = this.linkPrev
    ): PostInfo
}
