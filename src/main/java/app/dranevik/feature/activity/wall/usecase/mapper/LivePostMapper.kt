/*
 * Converts a live-post network response into a wall Post model. A response with at least one media
 * link becomes a MediaPost, and any other response becomes a TextPost. Both builders use the same
 * helpers: getOwner for the poster, highlightInfo for the optional highlight block and
 * getMentionList for mentions. They also read the signed-in account from accountSource to fill the
 * repost fields. Only the text branch calls map, whose link-preview load returns its result
 * directly, so mapping a text post that contains a URL waits on that load.
 */
package app.dranevik.feature.activity.wall.usecase.mapper

import android.util.Patterns
import app.dranevik.core.mapper.SuspendableMapper
import app.dranevik.feature.activity.wall.api.network.response.LivePostResponse
import app.dranevik.feature.activity.wall.api.network.response.MentionResponse
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Mention
import app.dranevik.feature.activity.wall.model.post.OpenGraphResult
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostOwner
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.feature.auth.api.AccountSource
import com.chayangkoon.champ.linkpreview.LinkPreview
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * accountSource supplies the current user's handle, which replaces a missing reposter name, and
 * the account id, which is compared with repostedAccountId to set youShare.
 */
class LivePostMapper @Inject constructor(
    val accountSource: AccountSource,
    private val postMediaMapper: PostMediaMapper
) : SuspendableMapper<LivePostResponse, Post> {

    override suspend fun invoke(from: LivePostResponse): Post {
        // A null list and an empty list both take the text branch, so mediaLinks = [] yields a
        // TextPost.
        return if (from.mediaLinks?.isNotEmpty() == true) {
            parseMediaPost(from)
        } else {
            parseTextPost(from)
        }
    }

    /**
     * Sponsor, ads and verification fields are fixed to empty or false here. When postedAt is
     * missing, createdAt becomes the moment of mapping.
     */
    private fun parseMediaPost(from: LivePostResponse): Post {
        return MediaPost(
            id = from.id,
            handle = from.userHandle,
            text = from.postText,
            preview = from.postPreview,
            buttonTitle = "",
            sponsorUrl = "",
            isBadge = from.isBadge,
            posterId = from.posterId,
            addCtaSponsor = false,
            createdAt = from.postedAt ?: Date(),
            owner = getOwner(from),
            postType = from.postType ?: "",
            isLikedByMe = from.liked,
            saved = from.saved,
            pinned = from.pinned,
            isVerifiedAccount = false,
            mediaLinks = from.mediaLinks?.map {
                // Each media link is converted by postMediaMapper in response order.
                postMediaMapper(it)
            } ?: arrayListOf(),
            likeCount = from.likeCount ?: 0,
            repostCount = from.repostCount ?: 0,
            commentCount = from.commentCount ?: 0,
            isGroupPost = from.isGroupPost ?: false,
            groupName = from.groupName ?: "",
            groupId = from.groupId,
            highlightInfo = highlightInfo(from),
            mentionList = getMentionList(from.mentionList ?: listOf()),
            isMediaCenter = from.isMediaCenter,
            mediaCenterPostId = from.mediaCenterPostId,
            mediaCenterChannelId = from.mediaCenterChannelId,
            mediaCenterPostUserViewCount = from.mediaCenterPostUserViewCount,
            mediaCenterText = from.mediaCenterText,
            adsCode = "",
            bannerName = "",
            isAds = false,
            repostedAccountId = from.repostedAccountId,
            reshared = if ((from.repostCount ?: 0) > 0) {
                // reshared is kept only when repostCount is positive. For example, repostCount = 0
                // with reshared = true maps to false, and a null count counts as 0. A null or
                // empty repostedUserName falls back to the signed-in handle for both the shown and
                // temp names.
                from.reshared
            } else false,
            repostedUserName = if (from.repostedUserName.isNullOrEmpty()) accountSource.handle
            else from.repostedUserName,
            tempRepostedUserName = if (from.repostedUserName.isNullOrEmpty()) accountSource.handle
            else from.repostedUserName,
            repostedUserProfile = from.repostedUserProfile,
            youShare = if ((from.repostCount ?: 0) > 0)
                from.repostedAccountId == accountSource.accountId
            else false,
            tempRepostedAccountId = from.repostedAccountId
        )

    }

    /**
     * Mirrors parseMediaPost without media links and adds linkPrev, which is the only place in
     * this class that triggers a network preview load.
     */
    private fun parseTextPost(from: LivePostResponse): Post {
        return TextPost(
            id = from.id,
            handle = from.userHandle,
            text = from.postText,
            preview = from.postPreview,
            buttonTitle = "",
            sponsorUrl = "",
            isBadge = from.isBadge,
            posterId = from.posterId,
            addCtaSponsor = false,
            createdAt = from.postedAt ?: Date(),
            owner = getOwner(from),
            postType = from.postType ?: "",
            isLikedByMe = from.liked,
            saved = from.saved,
            pinned = from.pinned,
            isVerifiedAccount = false,
            likeCount = from.likeCount ?: 0,
            repostCount = from.repostCount ?: 0,
            commentCount = from.commentCount ?: 0,
            isGroupPost = from.isGroupPost ?: false,
            groupName = from.groupName ?: "",
            groupId = from.groupId,
            highlightInfo = highlightInfo(from),
            mentionList = getMentionList(from.mentionList ?: listOf()),
            adsCode = "",
            bannerName = "",
            isAds = false,
            repostedAccountId = from.repostedAccountId,
            repostedUserName = if (from.repostedUserName.isNullOrEmpty()) accountSource.handle
            else from.repostedUserName,
            tempRepostedUserName = if (from.repostedUserName.isNullOrEmpty()) accountSource.handle
            else from.repostedUserName,
            repostedUserProfile = from.repostedUserProfile,
            reshared = if ((from.repostCount ?: 0) > 0) {
                // youShare follows the same count guard. With repostCount = 3 and
                // repostedAccountId equal to accountSource.accountId it is true, and with a count
                // of 0 it is false whatever the ids are.
                from.reshared
            } else false,
            youShare = if ((from.repostCount ?: 0) > 0)
                from.repostedAccountId == accountSource.accountId
            else false,
            tempRepostedAccountId = from.repostedAccountId,
            linkPrev = map(from),
            isMediaCenter = from.isMediaCenter,
            mediaCenterPostId = from.mediaCenterPostId,
            mediaCenterChannelId = from.mediaCenterChannelId,
            mediaCenterPostUserViewCount = from.mediaCenterPostUserViewCount,
            mediaCenterText = from.mediaCenterText
        )
    }

    /**
     * Keeps only accountId and handle from each mention, in the same order; an empty input gives
     * an empty list.
     */
    private fun getMentionList(from: List<MentionResponse>): List<Mention> {
        return from.map { Mention(it.accountId, it.handle) }
    }

    /**
     * A missing posterId becomes 0L, and missing name or handle become empty strings. The avatar
     * is passed through even when it is null.
     */
    private fun getOwner(from: LivePostResponse): PostOwner {
        return PostOwner(
            id = from.posterId ?: 0L,
            name = from.userName ?: "",
            handle = from.userHandle ?: "",
            avatar = from.userProfile
        )
    }

    /**
     * All five conditions must hold: the post is highlighted and count, id, type and title are all
     * non-null. If any one is missing the result is null, while wallCardText may itself be null.
     */
    private fun highlightInfo(post: LivePostResponse): HighlightInfo? {
        return if (post.isHighlighted && post.highlightCount != null && post.highlightId != null &&
            post.highlightType != null &&
            post.highlightTitle != null
        ) {
            HighlightInfo(
                highlightCount = post.highlightCount!!,
                highlightId = post.highlightId!!,
                wallCardText = post.wallCardText,
                highlightType = post.highlightType!!,
                highlightTitle = post.highlightTitle!!
            )
        } else null
    }

    // Loads a link preview for the first URL in the post text; empty result when none or on failure.
    private fun map(from: LivePostResponse): OpenGraphResult {
        return if (from.postText != null) {
            try {
                // Patterns.WEB_URL is the Android framework's web-address pattern. A single find()
                // call takes only the first match, so a post with two links previews just the
                // first one.
                val urlPattern: Pattern = Patterns.WEB_URL
                val matcher: Matcher = urlPattern.matcher(from.postText!!)
                var url: String
                if (matcher.find()) {
                    url = matcher.group()

                    // A new LinkPreview instance is built on every call. Its title, description,
                    // fullUrl and imageUrl are copied into OpenGraphResult in that order.
                    val opengraph = LinkPreview.Builder().build()
                    val linkContent = opengraph.loadPreview(url)
                    return OpenGraphResult(
                        linkContent.title,
                        linkContent.description,
                        linkContent.fullUrl,
                        linkContent.imageUrl
                    )
                } else {
                    OpenGraphResult("", "", "", "")
                }
            } catch (ex: Exception) {
                // Any exception thrown by the matching or the preview load is caught here and
                // yields the all-empty result rather than failing the whole mapping.
                OpenGraphResult("", "", "", "")
            }
        } else {
            OpenGraphResult("", "", "", "")
        }
    }
}
