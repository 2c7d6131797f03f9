/*
 * Turns a wall-post network response into one of three domain post types, filling shared fields
 * with defaults where the response leaves them null. The invoke operator picks the type, and each
 * parse method builds the whole model, calling getOwner, highlightInfo and getMentionList for the
 * shared parts. Only text posts also get a link preview, from map. The one piece of mutable state
 * is verificationUrl, which setVerificationUrl stores and getOwner reads. It must therefore be set
 * before mapping, or verified owners carry no logo URL. Media entries are handed one by one to
 * PostMediaMapper.
 */
package app.dranevik.feature.activity.wall.usecase.mapper

import android.util.Patterns
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.mapper.SuspendableMapper
import app.dranevik.feature.activity.wall.api.network.response.MentionResponse
import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Mention
import app.dranevik.feature.activity.wall.model.post.OpenGraphResult
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostOwner
import app.dranevik.feature.activity.wall.model.post.SponsoredPost
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.feature.auth.api.AccountSource
import com.chayangkoon.champ.linkpreview.LinkPreview
import com.chayangkoon.champ.linkpreview.common.LinkContent
import java.util.Date
import javax.inject.Inject

/**
 * accountSource supplies the current account's handle and id. They fill reposted names when the
 * response has none, and they decide youShare.
 */
class PostMapper @Inject constructor(
    val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
    private val postMediaMapper: PostMediaMapper
) : SuspendableMapper<PostResponse, Post> {
    /**
     * Stays null until setVerificationUrl runs, so verified owners mapped before then get a null
     * verificationLogoUrl.
     */
    private var verificationUrl: String? = null

    /**
     * Overwrites any earlier value, so every later mapping uses the most recent URL, while posts
     * already built keep the string they were given.
     */
    fun setVerificationUrl(verificationLogoUrl: String) {
        verificationUrl = verificationLogoUrl
    }

    /**
     * The branches are tried in order, so the ad flag beats media: a response with isAds true and
     * two media links becomes a SponsoredPost, and its media links are not mapped at all.
     */
    override suspend operator fun invoke(from: PostResponse): Post {
        return when {
            from.isAds -> parseSponsoredPost(from)
            from.mediaLinks.isNotEmpty() -> parseMediaPost(from)
            else -> parseTextPost(from)
        }
    }

    /**
     * Unlike the other two paths, repostedUserName falls back to the response's userName instead
     * of the current account's handle. reshared is copied without checking repostCount, and
     * youShare is true only when repostedAccountId is non-null and equals the current account id.
     */
    private fun parseMediaPost(from: PostResponse): Post {
        return MediaPost(
            id = from.id,
            text = from.postText,
            handle = from.userHandle,
            preview = from.postPreview,
            buttonTitle= from.buttonTitle,
            sponsorUrl = from.sponsorUrl,
            isBadge= from.isBadge,
            posterId= from.posterId,
            addCtaSponsor= from.addCtaSponsor,
            owner = getOwner(from),
            postType = from.postType ?: "",
            isLikedByMe = from.liked,
            saved = from.saved,
            createdAt = from.postedAt ?: Date(),
            pinned = from.pinned,
            isVerifiedAccount = from.isVerifiedAccount ?: false,
            mediaLinks = from.mediaLinks.map {
                postMediaMapper(it)
            },
            likeCount = from.likeCount ?: 0,
            repostCount = from.repostCount ?: 0,
            commentCount = from.commentCount ?: 0,
            highlightInfo = highlightInfo(from),
            isGroupPost = from.isGroupPost ?: false,
            groupName = from.groupName ?: "",
            groupId = from.groupId,
            mentionList = getMentionList(from.mentionList ?: emptyList()),
            isMediaCenter = from.isMediaCenter,
            mediaCenterPostId = from.mediaCenterPostId,
            mediaCenterChannelId = from.mediaCenterChannelId,
            mediaCenterPostUserViewCount = from.mediaCenterPostUserViewCount,
            mediaCenterText = from.mediaCenterText,
            adsCode = from.adsCode,
            bannerName = from.bannerName,
            isAds = from.isAds,
            tempRepostedAccountId = from.repostedAccountId,
            repostedUserName = if (from.repostedUserName.isNullOrEmpty()) from.userName else from.repostedUserName!!,
            tempRepostedUserName = if (from.repostedUserName.isNullOrEmpty()) accountSource.handle else from.repostedUserName!!,
            repostedUserProfile = from.repostedUserProfile,
            reshared = from.reshared,
            youShare = if (from.repostedAccountId != null) from.repostedAccountId == accountSource.accountId else false,
            repostedAccountId = from.repostedAccountId
        )
    }

    private fun getMentionList(from: List<MentionResponse>) = from.map {
        Mention(it.accountId, it.handle)
    }

    /**
     * Used for every non-ad response with an empty mediaLinks list, and it runs map before
     * returning. reshared and youShare are forced to false unless repostCount is above zero; a
     * null repostCount counts as 0.
     */
    private fun parseTextPost(from: PostResponse): Post {
        return TextPost(
            id = from.id,
            text = from.postText,
            handle = from.userHandle,
            preview = from.postPreview,
            buttonTitle = from.buttonTitle,
            sponsorUrl = from.sponsorUrl,
            isBadge = from.isBadge,
            posterId= from.posterId,
            addCtaSponsor = from.addCtaSponsor,
            createdAt = from.postedAt ?: Date(),
            owner = getOwner(from),
            linkPrev = map(from),
            postType = from.postType ?: "",
            isLikedByMe = from.liked,
            saved = from.saved,
            pinned = from.pinned,
            isVerifiedAccount = from.isVerifiedAccount ?: false,
            likeCount = from.likeCount ?: 0,
            repostCount = from.repostCount ?: 0,
            commentCount = from.commentCount ?: 0,
            highlightInfo = highlightInfo(from),
            isGroupPost = from.isGroupPost ?: false,
            groupName = from.groupName ?: "",
            groupId = from.groupId,
            mentionList = getMentionList(from.mentionList ?: emptyList()),
            adsCode = from.adsCode,
            bannerName = from.bannerName,
            isAds = from.isAds,
            tempRepostedAccountId = from.repostedAccountId,
            repostedUserName = if (from.repostedUserName.isNullOrEmpty()) accountSource.handle else from.repostedUserName!!,
            tempRepostedUserName = if (from.repostedUserName.isNullOrEmpty()) accountSource.handle else from.repostedUserName!!,
            repostedUserProfile = from.repostedUserProfile,
            reshared = if ((from.repostCount ?: 0) > 0) from.reshared else false,
            youShare = if ((from.repostCount ?: 0) > 0) from.repostedAccountId == accountSource.accountId else false,
            repostedAccountId = from.repostedAccountId,
            isMediaCenter = from.isMediaCenter,
            mediaCenterPostId = from.mediaCenterPostId,
            mediaCenterChannelId = from.mediaCenterChannelId,
            mediaCenterPostUserViewCount = from.mediaCenterPostUserViewCount,
            mediaCenterText = from.mediaCenterText
        )
    }

    /**
     * Follows the same field rules as parseTextPost, including the repostCount gate, but it builds
     * no link preview and carries no media links.
     */
    private fun parseSponsoredPost(from: PostResponse): Post {
        return SponsoredPost(
            id = from.id,
            text = from.postText,
            handle = from.userHandle,
            preview = from.postPreview,
            isBadge = from.isBadge,
            posterId= from.posterId,
            buttonTitle = from.buttonTitle,
            sponsorUrl = from.sponsorUrl,
            addCtaSponsor = from.addCtaSponsor,
            createdAt = from.postedAt ?: Date(),
            owner = getOwner(from),
            postType = from.postType ?: "",
            isLikedByMe = from.liked,
            saved = from.saved,
            pinned = from.pinned,
            isVerifiedAccount = from.isVerifiedAccount ?: false,
            likeCount = from.likeCount ?: 0,
            repostCount = from.repostCount ?: 0,
            commentCount = from.commentCount ?: 0,
            highlightInfo = highlightInfo(from),
            isGroupPost = from.isGroupPost ?: false,
            groupName = from.groupName ?: "",
            groupId = from.groupId,
            mentionList = getMentionList(from.mentionList ?: emptyList()),
            adsCode = from.adsCode,
            bannerName = from.bannerName,
            isAds = from.isAds,
            tempRepostedAccountId = from.repostedAccountId,
            repostedUserName = if (from.repostedUserName.isNullOrEmpty()) accountSource.handle else from.repostedUserName!!,
            tempRepostedUserName = if (from.repostedUserName.isNullOrEmpty()) accountSource.handle else from.repostedUserName!!,
            repostedUserProfile = from.repostedUserProfile,
            reshared = if ((from.repostCount ?: 0) > 0) from.reshared else false,
            youShare = if ((from.repostCount ?: 0) > 0) from.repostedAccountId == accountSource.accountId else false,
            repostedAccountId = from.repostedAccountId,
            isMediaCenter = from.isMediaCenter,
            mediaCenterPostId = from.mediaCenterPostId,
            mediaCenterChannelId = from.mediaCenterChannelId,
            mediaCenterPostUserViewCount = from.mediaCenterPostUserViewCount,
            mediaCenterText = from.mediaCenterText
        )
    }

    /**
     * Null poster fields fall back to 0 and empty strings, and the avatar passes through as given.
     * The logo is attached only when isVerifiedAccount is exactly true, so a null flag gives false
     * and no logo.
     */
    private fun getOwner(from: PostResponse): PostOwner {
        return PostOwner(
            id = from.posterId ?: 0,
            name = from.userName ?: "",
            handle = from.userHandle ?: "",
            avatar = from.userProfile,
            isVerifiedAccount = from.isVerifiedAccount ?: false,
            verificationLogoUrl = if (from.isVerifiedAccount == true) verificationUrl else null
        )
    }

    /**
     * Returns a HighlightInfo only when the post is flagged and its count, id, type and title are
     * all present; wallCardText may still be null. For example, isHighlighted true with a null
     * highlightTitle yields null.
     */
    private fun highlightInfo(post: PostResponse): HighlightInfo? {
        val isHighlightedPost = post.isHighlighted
        val totalLikeCount = post.highlightCount
        val highlightId = post.highlightId
        val cardId = post.wallCardText
        val typePost = post.highlightType
        val highlightTitle = post.highlightTitle
        return if (isHighlightedPost && totalLikeCount != null && highlightId != null && typePost != null && highlightTitle != null) {
            HighlightInfo(
                highlightCount = totalLikeCount, highlightId = highlightId,
                wallCardText = cardId, highlightType = typePost, highlightTitle = highlightTitle
            )
        } else {
            null
        }

    }

    // Loads a link preview for the first web URL found in the post text
    private fun map(from: PostResponse): OpenGraphResult {
        // Returned when there is no text, no URL match, or any exception, so callers always get an
        // OpenGraphResult, never null.
        val defaultResult = OpenGraphResult("", "", "", "")
        if (from.postText == null)
            return defaultResult
        else {
            try {
                // Only the first web URL the matcher finds is used; later links in the same text
                // are ignored.
                val urlPattern = Patterns.WEB_URL
                val matcher = urlPattern.matcher(from.postText!!)
                return if (matcher.find()) {
                    val link = (matcher.group())
                    // A new LinkPreview is built for each post, and loadPreview is called directly
                    // inside this non-suspending function.
                    val previewBuilder = LinkPreview.Builder().build()
                    val result: LinkContent = previewBuilder.loadPreview(link)
                    var imageUrl = link
                    // The loaded image URL is kept only if it contains ".jpg" or ".png". Otherwise
                    // the page link is used, so an empty image URL or one ending in "photo.jpeg"
                    // falls back to the link.
                    if (result.imageUrl.contains(".jpg") || result.imageUrl.contains(".png")) {
                        imageUrl = result.imageUrl
                    }
                    OpenGraphResult(
                        result.title,
                        result.description,
                        result.fullUrl,
                        imageUrl
                    )
                } else defaultResult
            } catch (exc: Exception) {
                // Also catches failures from loadPreview, so a preview that cannot be loaded does
                // not stop the post from being mapped.
                return defaultResult
            }
        }
    }
}
