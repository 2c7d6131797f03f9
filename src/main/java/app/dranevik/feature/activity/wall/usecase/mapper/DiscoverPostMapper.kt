/*
 * Turns discover-feed records into domain posts, building a MediaPost when a record carries media
 * links and a TextPost otherwise. Both builders share helpers for the owner, highlight and mention
 * data, and apply the same defaults and repost rules. The mapper keeps a mutable logo URL that
 * setLogoUrl fills in. Verified owners get that logo only in posts mapped after the call, and
 * because the instance holds this state, the last value set applies to every later mapping. Ad and
 * sponsor fields are always set to empty or false.
 */
package app.dranevik.feature.activity.wall.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.activity.wall.api.network.response.DiscoverPostRecords
import app.dranevik.feature.activity.wall.api.network.response.MentionResponse
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Mention
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostOwner
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.feature.auth.api.AccountSource
import java.util.Date
import javax.inject.Inject

internal class DiscoverPostMapper @Inject constructor(
    val accountSource: AccountSource,
    private val postMediaMapper: PostMediaMapper
) : SingleMapper<DiscoverPostRecords, Post> {

    /**
     * Stays null until setLogoUrl is called. getOwner reads it only for verified accounts.
     */
    private var logoUrl: String? = null

    /**
     * Replaces any earlier value. PostOwner objects built before the call keep the logo they
     * already had.
     */
    fun setLogoUrl(verificationLogoUrl: String) {
        logoUrl = verificationLogoUrl
    }

    override fun invoke(from: DiscoverPostRecords): Post {
        // Only the presence of media decides the subtype. A record with both media and text
        // becomes a MediaPost, and its text is still copied.
        if( from.mediaLinks.isNotEmpty() ) return parseMediaPost(from)
        return parseTextPost(from)
    }

    /**
     * A missing timestamp becomes the current time, missing counts become 0, and a missing type
     * becomes "post". groupId is string-interpolated, so a null id turns into the text "null".
     * reshared and youShare can only be true when repostCount is above 0. For example, with
     * repostCount null, reshared is false even if repostedByMe is true. With repostCount 2 and
     * repostedAccountId equal to the signed-in account, youShare is true. An empty reposter name
     * falls back to the signed-in handle.
     */
    private fun parseMediaPost(from: DiscoverPostRecords): Post {
        return MediaPost(
            id= from.postId,
            handle = from.handle,
            posterId = from.posterId,
            owner = getOwner(from),
            createdAt = from.updatedAt?: Date(),
            text = from.postPreview,
            preview = from.postPreview,
            buttonTitle = "",
            sponsorUrl = "",
            isBadge = from.isBadge,
            addCtaSponsor = false,
            postType = from.postType ?: "post",
            isLikedByMe = from.liked,
            saved = from.saved,
            pinned = from.pinned,
            isVerifiedAccount = from.isVerifiedAccount,
            mediaLinks = from.mediaLinks.map { postMediaMapper.invoke(it) },
            isMediaCenter = from.isMediaCenter,
            mediaCenterPostId = from.mediaCenterPostId,
            mediaCenterChannelId = from.mediaCenterChannelId,
            mediaCenterPostUserViewCount = from.mediaCenterPostUserViewCount,
            mediaCenterText = from.mediaCenterText,
            likeCount = from.likeCount ?: 0,
            repostCount = from.repostCount ?: 0,
            commentCount = from.commentCount ?: 0,
            highlightInfo = highlightInfo(from),
            isGroupPost = from.isGroupPost ?: false,
            groupName = from.groupName ?: "",
            groupId = "${from.groupId}",
            mentionList = getMentionList(from.mentionList ?: emptyList()),
            adsCode = "",
            bannerName = "",
            isAds = false,
            reshared = if( (from.repostCount ?: 0) > 0 ) from.repostedByMe else false,
            repostedAccountId = from.repostedAccountId,
            repostedUserName = if( from.repostedUserName.isNullOrEmpty() ) accountSource.handle else from.repostedUserName,
            tempRepostedUserName = if( from.repostedUserName.isNullOrEmpty() ) accountSource.handle else from.repostedUserName,
            repostedUserProfile = from.repostedUserProfile,
            youShare = if( (from.repostCount ?: 0) > 0 ) from.repostedAccountId != null && from.repostedAccountId == accountSource.accountId else false,
            tempRepostedAccountId = from.repostedAccountId
        )
    }

    /**
     * Follows the same defaults and repost rules as parseMediaPost. It differs only in having no
     * media links and in setting linkPrev to null.
     */
    private fun parseTextPost(from: DiscoverPostRecords): Post {
        return TextPost(
            id= from.postId,
            handle = from.handle,
            posterId = from.posterId,
            owner = getOwner(from),
            createdAt = from.updatedAt?: Date(),
            text = from.postPreview,
            preview = from.postPreview,
            buttonTitle = "",
            sponsorUrl = "",
            isBadge = from.isBadge,
            addCtaSponsor = false,
            postType = from.postType ?: "post",
            isLikedByMe = from.liked,
            saved = from.saved,
            pinned = from.pinned,
            isVerifiedAccount = from.isVerifiedAccount,
            likeCount = from.likeCount ?: 0,
            repostCount = from.repostCount ?: 0,
            commentCount = from.commentCount ?: 0,
            highlightInfo = highlightInfo(from),
            isGroupPost = from.isGroupPost ?: false,
            groupName = from.groupName ?: "",
            groupId = "${from.groupId}",
            mentionList = getMentionList(from.mentionList ?: emptyList()),
            adsCode = "",
            bannerName = "",
            isAds = false,
            reshared = if( (from.repostCount ?: 0) > 0 ) from.repostedByMe else false,
            repostedAccountId = from.repostedAccountId,
            repostedUserName = if( from.repostedUserName.isNullOrEmpty() ) accountSource.handle else from.repostedUserName,
            tempRepostedUserName = if( from.repostedUserName.isNullOrEmpty() ) accountSource.handle else from.repostedUserName,
            repostedUserProfile = from.repostedUserProfile,
            youShare = if( (from.repostCount ?: 0) > 0 ) from.repostedAccountId != null && from.repostedAccountId == accountSource.accountId else false,
            tempRepostedAccountId = from.repostedAccountId,
            linkPrev = null,
            isMediaCenter = from.isMediaCenter,
            mediaCenterPostId = from.mediaCenterPostId,
            mediaCenterChannelId = from.mediaCenterChannelId,
            mediaCenterPostUserViewCount = from.mediaCenterPostUserViewCount,
            mediaCenterText = from.mediaCenterText
        )
    }

    /**
     * A null posterId becomes 0, and null name or handle become empty strings. A verified owner
     * still gets a null logo if setLogoUrl has not been called yet.
     */
    private fun getOwner(from: DiscoverPostRecords): PostOwner {
        return PostOwner(
            id = from.posterId ?: 0L,
            name = from.userName ?: "",
            handle = from.handle ?: "",
            avatar = from.userProfile,
            isVerifiedAccount = from.isVerifiedAccount,
            verificationLogoUrl = if (from.isVerifiedAccount) logoUrl else null
        )
    }

    /**
     * Returns highlight info only when the post is flagged as highlighted and all four highlight
     * fields are present. If any one of them is null, the result is null. The title also serves as
     * the wall card text.
     */
    private fun highlightInfo(post: DiscoverPostRecords): HighlightInfo? {
        val highlighted = post.isHighlighted
        val highlightCount = post.highlightCount
        val highlightId = post.highlightId
        val highlightType = post.highlightType
        val highlightTitle = post.highlightTitle
        return if( highlighted
            && highlightCount != null
            && highlightId != null
            && highlightType != null
            && highlightTitle != null
        ) {
            HighlightInfo(
                wallCardText = highlightTitle,
                highlightCount = highlightCount,
                highlightId = highlightId,
                highlightType = highlightType,
                highlightTitle = highlightTitle
            )
        }
        else null
    }

    /**
     * Builds one Mention per response, keeping the original order. The callers pass an empty list
     * in place of null, so the result is never null.
     */
    private fun getMentionList(from: List<MentionResponse>): List<Mention> {
        return from.map { mentionResponse ->
            Mention(
                accountId = mentionResponse.accountId,
                handle = mentionResponse.handle
            )
        }
    }

}
