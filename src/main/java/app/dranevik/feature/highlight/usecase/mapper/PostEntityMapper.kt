/*
 * Converts cached PostEntity rows into Post domain models, picking a SponsoredPost, TextPost or
 * MediaPost variant for each row. invoke chooses the variant, and each parse method fills the same
 * shared fields through getOwner, highlightInfo and getMentionList. Null counts, flags and strings
 * become zero, false or empty, and a missing post time becomes the current time. Repost fields
 * compare the entity against the account id and handle read from AccountSource at mapping time.
 * Text posts also get a link preview from map, which scans the post text for a web URL and loads a
 * preview for it.
 */
package app.dranevik.feature.highlight.usecase.mapper

import android.util.Patterns
import app.dranevik.feature.activity.wall.api.network.response.MentionResponse
import app.dranevik.feature.activity.wall.model.post.HighlightInfo
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Mention
import app.dranevik.feature.activity.wall.model.post.OpenGraphResult
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostOwner
import app.dranevik.feature.activity.wall.model.post.SponsoredPost
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.feature.activity.wall.usecase.mapper.PostMediaMapper
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.highlight.usecase.cache.entity.PostEntity
import com.chayangkoon.champ.linkpreview.LinkPreview
import java.util.Date
import java.util.regex.Matcher
import javax.inject.Inject

/**
 * Keeps no state of its own. Results depend on the entity, on whatever AccountSource reports when
 * called, and on PostMediaMapper for media items.
 */
class PostEntityMapper @Inject constructor(
    private val accountSource: AccountSource,
    private val postMediaMapper: PostMediaMapper
) {
    /**
     * Order matters: isAds is tested first, so an ad that also carries media becomes a
     * SponsoredPost. Only rows with null or empty mediaLinks fall to the text variant.
     */
    operator fun invoke(from: PostEntity): Post {
        return when {
            from.isAds -> parseSponsoredPost(from = from)
            from.mediaLinks.isNullOrEmpty() -> parseTextPost(from = from)
            else -> parseMediaPost(from = from)
        }
    }

    /**
     * Unlike the text and sponsored variants, reshared and youShare here are not gated on
     * repostCount. A missing repostedUserName falls back to the poster's userName for
     * repostedUserName, but to the current account's handle for tempRepostedUserName.
     */
    private fun parseMediaPost(from: PostEntity): Post {
        return with(from) {
            MediaPost(
                id = id,
                handle = userHandle,
                owner = with(from) { getOwner(from = from) },
                text = postText,
                preview = postPreview,
                buttonTitle = buttonTitle,
                isBadge = isBadge,
                sponsorUrl = sponsorUrl,
                addCtaSponsor = addCtaSponsor,
                posterId = posterId,
                createdAt = postedAt ?: Date(),
                postType = postType ?: "",
                isLikedByMe = liked,
                saved = saved,
                pinned = pinned,
                mediaLinks = mediaLinks?.map { postMediaMapper.invoke(it) } ?: listOf(),
                isVerifiedAccount = false,
                likeCount = likeCount ?: 0,
                repostCount = repostCount ?: 0,
                commentCount = commentCount ?: 0,
                isGroupPost = isGroupPost ?: false,
                groupName = groupName ?: "",
                groupId = groupId,
                highlightInfo = highlightInfo(post = from),
                mentionList = (mentionList ?: emptyList()).getMentionList(),
                isMediaCenter = isMediaCenter,
                mediaCenterPostId = mediaCenterPostId,
                mediaCenterChannelId = mediaCenterChannelId,
                mediaCenterPostUserViewCount = mediaCenterPostUserViewCount,
                mediaCenterText = mediaCenterText,
                adsCode = adsCode,
                bannerName = bannerName,
                isAds = isAds,
                repostedAccountId = repostedAccountId,
                repostedUserName = if (repostedUserName.isNullOrEmpty()) userName else repostedUserName,
                repostedUserProfile = repostedUserProfile,
                reshared = reshared,
                youShare = repostedAccountId == accountSource.accountId,
                tempRepostedAccountId = repostedAccountId,
                tempRepostedUserName = if (repostedUserName.isNullOrEmpty()) accountSource.handle else repostedUserName
            )
        }
    }

    /**
     * Keeps only accountId and handle from each response, in list order. An empty input gives an
     * empty list.
     */
    private fun List<MentionResponse>.getMentionList(): List<Mention> {
        return map { Mention(accountId = it.accountId, handle = it.handle) }
    }

    /**
     * reshared and youShare are forced false unless repostCount is above zero. For example,
     * repostCount null becomes 0, which gives youShare false even when repostedAccountId equals
     * the account id. linkPrev is built during mapping, so each text post may trigger a preview
     * load.
     */
    private fun parseTextPost(from: PostEntity): Post {
        return with(from) {
            TextPost(
                id = id,
                handle = userHandle,
                isBadge = isBadge,
                owner = with(from) { getOwner(from = from) },
                text = postText,
                preview = postPreview,
                buttonTitle = buttonTitle,
                sponsorUrl = sponsorUrl,
                addCtaSponsor = addCtaSponsor,
                posterId = posterId,
                createdAt = postedAt ?: Date(),
                postType = postType ?: "",
                isLikedByMe = liked,
                saved = saved,
                pinned = pinned,
                isVerifiedAccount = false,
                likeCount = likeCount ?: 0,
                repostCount = repostCount ?: 0,
                commentCount = commentCount ?: 0,
                isGroupPost = isGroupPost ?: false,
                groupName = groupName ?: "",
                groupId = groupId,
                highlightInfo = highlightInfo(post = from),
                mentionList = (mentionList ?: emptyList()).getMentionList(),
                bannerName = bannerName,
                adsCode = adsCode,
                isAds = isAds,
                repostedAccountId = repostedAccountId,
                repostedUserName = if (repostedUserName.isNullOrEmpty()) accountSource.handle else repostedUserName,
                repostedUserProfile = repostedUserProfile,
                reshared = if ((repostCount ?: 0) > 0) reshared else false,
                youShare = ((repostCount ?: 0) > 0 && repostedAccountId == accountSource.accountId),
                tempRepostedAccountId = repostedAccountId,
                tempRepostedUserName = if (repostedUserName.isNullOrEmpty()) accountSource.handle else repostedUserName,
                linkPrev = map(from),
                isMediaCenter = isMediaCenter,
                mediaCenterPostId = mediaCenterPostId,
                mediaCenterChannelId = mediaCenterChannelId,
                mediaCenterPostUserViewCount = mediaCenterPostUserViewCount,
                mediaCenterText = mediaCenterText
            )
        }
    }

    /**
     * Uses the same repost gating and name fallbacks as the text variant, but carries no media
     * list and no link preview.
     */
    private fun parseSponsoredPost(from: PostEntity): Post {
        return with(from) {
            SponsoredPost(
                id = id,
                handle = userHandle,
                owner = with(from) { getOwner(from = from) },
                text = postText,
                preview = postPreview,
                isBadge = isBadge,
                buttonTitle = buttonTitle,
                sponsorUrl = sponsorUrl,
                addCtaSponsor = addCtaSponsor,
                posterId = posterId,
                createdAt = postedAt ?: Date(),
                postType = postType ?: "",
                isLikedByMe = liked,
                saved = saved,
                pinned = pinned,
                isVerifiedAccount = false,
                likeCount = likeCount ?: 0,
                repostCount = repostCount ?: 0,
                commentCount = commentCount ?: 0,
                isGroupPost = isGroupPost ?: false,
                groupName = groupName ?: "",
                groupId = groupId,
                highlightInfo = highlightInfo(post = from),
                mentionList = (mentionList ?: emptyList()).getMentionList(),
                bannerName = bannerName,
                adsCode = adsCode,
                isAds = isAds,
                repostedAccountId = repostedAccountId,
                repostedUserName = if (repostedUserName.isNullOrEmpty()) accountSource.handle else repostedUserName,
                repostedUserProfile = repostedUserProfile,
                reshared = if ((repostCount ?: 0) > 0) reshared else false,
                youShare = ((repostCount ?: 0) > 0 && repostedAccountId == accountSource.accountId),
                tempRepostedAccountId = repostedAccountId,
                tempRepostedUserName = if (repostedUserName.isNullOrEmpty()) accountSource.handle else repostedUserName,
                isMediaCenter = isMediaCenter,
                mediaCenterPostId = mediaCenterPostId,
                mediaCenterChannelId = mediaCenterChannelId,
                mediaCenterPostUserViewCount = mediaCenterPostUserViewCount,
                mediaCenterText = mediaCenterText
            )
        }
    }

    /**
     * A missing posterId becomes 0 and a missing name or handle becomes an empty string. The
     * avatar is passed through, even when null.
     */
    private fun getOwner(from: PostEntity): PostOwner {
        return with(from) {
            PostOwner(
                id = posterId ?: 0,
                name = userName ?: "",
                handle = userHandle ?: "",
                avatar = userProfile
            )
        }
    }

    private fun highlightInfo(post: PostEntity): HighlightInfo? {
        return with(post) {
            // Each of the four highlight fields must be non-null and isHighlighted true. The null
            // checks let the values pass as non-null, while wallCardText may still be null.
            if (isHighlighted && highlightCount != null && highlightId != null && highlightType != null && highlightTitle != null) {
                HighlightInfo(
                    highlightCount = highlightCount,
                    highlightId = highlightId,
                    wallCardText = wallCardText,
                    highlightType = highlightType,
                    highlightTitle = highlightTitle
                )
            } else {
                // If any required highlight field is missing, no partial HighlightInfo is built.
                null
            }
        }
    }

    /**
     * Always returns a result, never null. When nothing usable is found it returns a result with
     * all four fields empty.
     */
    private fun map(from: PostEntity): OpenGraphResult {
        if (from.postText != null) {
            try {
                val urlPattern = Patterns.WEB_URL
                val matcher: Matcher = urlPattern.matcher(from.postText)
                // Only the first URL match in the text is used, and later links are ignored.
                if (matcher.find()) {
                    val url = matcher.group()
                    val mLinkPreview = LinkPreview.Builder().build()
                    // The preview is loaded directly inside this mapping call, with no caching
                    // here, so its cost is paid each time a text post is mapped.
                    val previewData = mLinkPreview.loadPreview(url)
                    // Falls back to the found URL when the preview image is not a jpg or png
                    val imageUrl =
                        if (previewData.imageUrl.contains(".jpg") || previewData.imageUrl.contains(
                                ".png"
                            )
                        ) {
                            // The test is a plain substring check, so a query containing ".jpg"
                            // also passes. For example, "a.webp" fails and "a.jpeg" fails, because
                            // ".jpeg" does not contain ".jpg".
                            previewData.imageUrl
                        } else {
                            // The fallback is the URL matched in the post text, not an image URL.
                            url
                        }
                    // The url field takes the preview's fullUrl, which can differ from the matched
                    // text.
                    return OpenGraphResult(
                        title = previewData.title,
                        description = previewData.description,
                        url = previewData.fullUrl,
                        image = imageUrl
                    )
                }
            } catch (e: Exception) {
                // Any exception from matching or from loading the preview yields the same empty
                // result as having no link.
                return OpenGraphResult(title = "", description = "", url = "", image = "")
            }
        }
        // Reached when postText is null or contains no web URL.
        return OpenGraphResult(title = "", description = "", url = "", image = "")
    }
}
