/*
 * Turns one post from the wall network response into the entity kept in the highlight post cache.
 * It copies each field straight across under the same name, with no conversion, filtering or
 * defaults. PostsRemoteMediator runs it on every post of a fetched page before writing that page
 * to the database, so each cached field holds the value the response carried.
 */
package app.dranevik.feature.highlight.usecase.cache

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.feature.highlight.usecase.cache.entity.PostEntity
import javax.inject.Inject

/**
 * Has no dependencies and keeps no state, so an injected instance behaves the same as one built
 * directly with PostResponseMapper(), which is how the mediator uses it.
 */
class PostResponseMapper @Inject constructor() : SingleMapper<PostResponse, PostEntity> {
    override fun invoke(from: PostResponse): PostEntity {
        // Inside with, each right-hand name is read from the response, while each left-hand label
        // names the PostEntity parameter it fills.
        return with(from) {
            // Arguments are named, so reordering PostEntity's constructor cannot swap values, and
            // a new entity field without a default will not compile until a matching argument is
            // added here.
            PostEntity(
                id = id,
                appId = appId,
                likeCount = likeCount,
                repostCount = repostCount,
                commentCount = commentCount,
                liked = liked,
                repostedByOwner = repostedByOwner,
                saved = saved,
                pinned = pinned,
                postText = postText,
                isBadge = isBadge,
                addCtaSponsor = addCtaSponsor,
                buttonTitle = buttonTitle,
                sponsorUrl = sponsorUrl,
                postPreview = postPreview,
                postType = postType,
                postedAt = postedAt,
                posterId = posterId,
                userName = userName,
                userHandle = userHandle,
                userProfile = userProfile,
                mediaLinks = mediaLinks,
                activityStatus = activityStatus,
                isHighlighted = isHighlighted,
                highlightCount = highlightCount,
                highlightId = highlightId,
                wallCardText = wallCardText,
                highlightType = highlightType,
                highlightTitle = highlightTitle,
                groupId = groupId,
                isGroupPost = isGroupPost,
                groupName = groupName,
                listGroupPost = listGroupPost,
                mentionList = mentionList,
                adsCode = adsCode,
                bannerName = bannerName,
                isAds = isAds,
                reshared = reshared,
                repostedAccountId = repostedAccountId,
                repostedUserName = repostedUserName,
                repostedUserProfile = repostedUserProfile,
                orientation = orientation,
                isMediaCenter = isMediaCenter,
                mediaCenterPostId = mediaCenterPostId,
                mediaCenterChannelId = mediaCenterChannelId,
                mediaCenterPostUserViewCount = mediaCenterPostUserViewCount,
                mediaCenterText = mediaCenterText,
                caption = caption
            )
        }
    }

}
