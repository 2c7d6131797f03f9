/*
 * Renders one media post by handing it to PostWidget as an ordinary non-ad post, along with the
 * post-level callbacks, and builds only the body passed as postContent. The body takes one of two
 * paths. A media-center post becomes a MediaChannel. Any other post stacks a text block above a
 * media block, and each block shows only when it has content. The media tap, media option,
 * hashtag, mention and link callbacks are used only inside that body and are not handed to
 * PostWidget as arguments.
 */
package app.dranevik.post.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

/**
 * accountId, filter and isFromGroup are not read here; they pass straight through to PostWidget.
 */
@OptIn(ExperimentalGlideComposeApi::class, ExperimentalFoundationApi::class)
@Composable
fun MediaPostComponent(
    accountId: Long?,
    filter: WallFilter?,
    value: MediaPost,
    isFromGroup:Boolean,
    onPostOwnerPressed: (PostInfo) -> Unit,
    onPostGroupPressed: (PostInfo) -> Unit,
    onMorePressed: (PostInfo) -> Unit,
    onCommentPressed: (PostInfo) -> Unit,
    onLikePressed: (PostInfo) -> Unit,
    likeUserClick: (PostInfo) -> Unit,
    onSharePressed: (PostInfo) -> Unit,
    onRepostPressed: (PostInfo) -> Unit,
    onHighlightPressed: (PostInfo) -> Unit,
    onEarnBadgePressed: () -> Unit,
    onMediaCenterPressed: (String) -> Unit,
    onMediaPressed: (Int) -> Unit,
    onMediaOptionClick: (String) -> Unit,
    onHashtagPressed: (String, String) -> Unit,
    onMentionPressed: (PostInfo, String) -> Unit,
    onPostPressed: (PostInfo) -> Unit,
    onBuyPressed: (PostInfo) -> Unit,
    onLinkPressed: (String) -> Unit
) {
    // isAds is fixed to false, so every post drawn through this component reaches PostWidget as a
    // non-ad post; onMediaCenterPressed goes both here and to MediaChannel below.
    PostWidget(
        accountId = accountId,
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
        onMediaCenterPressed = onMediaCenterPressed,
        onPostPressed = onPostPressed,
        onEarnBadgePressed = onEarnBadgePressed,
        onBuyPressed = onBuyPressed,
        isAds = false,
        isFromGroup = isFromGroup,
        postContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Comparing with true means only an explicit true flag selects the media-center
                // path; any other value falls through to the text and media blocks.
                if (value.isMediaCenter == true) {
                    // Missing id, title or preview strings become empty strings through orEmpty,
                    // while mediaLinks is passed as it is.
                    MediaChannel(
                        id = value.mediaCenterPostId.orEmpty(),
                        title = value.mediaCenterText.orEmpty(),
                        caption = value.preview.orEmpty(),
                        list = value.mediaLinks,
                        modifier = Modifier,
                        onPressed = onMediaCenterPressed
                    )
                } else {
                    // Blank text hides the block just as null does, so a post whose text is only
                    // spaces shows no text area.
                    AnimatedVisibility(visible = !value.text.isNullOrBlank()) {
                        // Built with the post, the link, hashtag, mention and open-post callbacks
                        // and a 0, then invoked with the AnimatedVisibility scope as receiver.
                        MediaPostComponentMediaPostComponentClosure1x1x1(
                            value,
                            onLinkPressed,
                            0,
                            onHashtagPressed,
                            onMentionPressed,
                            onPostPressed
                        ).invoke(this)
                    }
                    // An empty mediaLinks list hides this block, so a text-only post shows just
                    // the text block.
                    AnimatedVisibility(visible = value.mediaLinks.isNotEmpty()) {
                        // Receives the post, the media tap and option callbacks and a 0, and runs
                        // inside the visibility scope.
                        MediaPostComponentMediaPostComponentClosure1x1x2(
                            value,
                            onMediaPressed,
                            onMediaOptionClick,
                            0
                        ).invoke(this)
                    }
                }
            }
        }
    )
}
