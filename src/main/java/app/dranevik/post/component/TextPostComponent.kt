/*
 * Renders a text post inside the shared PostWidget frame, supplying a PostText body built from the
 * post's preview text and an optional Open Graph card. Most press callbacks pass straight through
 * to PostWidget. Taps inside the text (hashtags, mentions, the body itself, links) are adapted so
 * each callback receives the post or its id.
 */
package app.dranevik.post.component

import androidx.compose.runtime.Composable
import app.dranevik.compose.PostText
import app.dranevik.feature.activity.wall.model.post.OpenGraphResult
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter

/**
 * When result is null, PostText gets null image, title and subtitle. A null preview is shown as an
 * empty string rather than skipped.
 */
@Composable
fun TextPostComponent(
    result: OpenGraphResult? = null,
    isPlaying: Boolean,
    filter: WallFilter?,
    value: TextPost,
    onPostOwnerPressed: (info: PostInfo) -> Unit,
    onPostGroupPressed: (info: PostInfo) -> Unit,
    onMorePressed: (info: PostInfo) -> Unit,
    onBuyPressed: (info: PostInfo) -> Unit,
    onCommentPressed: (info: PostInfo) -> Unit,
    onLikePressed: (info: PostInfo) -> Unit,
    likeUserClick: (info: PostInfo) -> Unit,
    onRepostPressed: (info: PostInfo) -> Unit,
    onSharePressed: (info: PostInfo) -> Unit,
    onHighlightPressed: (info: PostInfo) -> Unit,
    onHashtagPressed: (postId: String, hashtag: String) -> Unit,
    onMentionPressed: (post: PostInfo, username: String) -> Unit,
    onPostPressed: (info: PostInfo) -> Unit,
    onEarnBadgePressed: () -> Unit,
    onPostDetails: (postId: String) -> Unit,
    onLinkPressed: (link: String) -> Unit,
    isList: Boolean,
    postId: String,
    isFromGroup: Boolean
) {
    // The account id is fixed to null, the media-center press does nothing, and the post is never
    // treated as an ad. The hashtag callback receives value.id, not the postId parameter. A tap on
    // the body text triggers onPostPressed with the same post.
    PostWidget(
        accountId = null,
        filter = filter,
        post = value,
        onPostOwnerPressed = onPostOwnerPressed,
        onPostGroupPressed = onPostGroupPressed,
        onMorePressed = onMorePressed,
        onCommentPressed = onCommentPressed,
        onRepostPressed = onRepostPressed,
        onLikePressed = onLikePressed,
        likeUserClick = likeUserClick,
        onSharePressed = onSharePressed,
        onHighlightPressed = onHighlightPressed,
        onMediaCenterPressed = {},
        onPostPressed = onPostPressed,
        onEarnBadgePressed = { onEarnBadgePressed() },
        onBuyPressed = onBuyPressed,
        isAds = false,
        isFromGroup = isFromGroup,
        postContent = {
            PostText(
                openGraph = result?.image,
                title = result?.title,
                subtitle = result?.description,
                text = value.preview ?: "",
                onHashtagPress = { hashtag ->
                    onHashtagPressed(value.id, hashtag)
                },
                onMentionPress = { mention ->
                    onMentionPressed(value, mention)
                },
                onTextPress = {
                    onPostPressed(value)
                },
                onLinkPress = { link ->
                    onLinkPressed(link)
                }
            )
        }
    )
}
