/*
 * Draws a sponsored post by handing everything to PostWidget with isAds set to true. It passes the
 * caller's callbacks straight through, except the media-center callback, which gets an empty
 * lambda. The post body is a padded column: the post text comes first if there is any, then a web
 * view fed the adsData string. Tapping the text reports the same post through onPostPressed. Link
 * and hashtag taps are ignored.
 */
package app.dranevik.post.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.compose.PostText
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter

@Composable
fun SponsoredPostComponent(
    filter: WallFilter?,
    value: PostInfo,
    adsData: String,
    isFromGroup: Boolean,
    onPostOwnerPressed: (PostInfo) -> Unit,
    onPostGroupPressed: (PostInfo) -> Unit,
    onEarnBadgePressed: () -> Unit,
    onMorePressed: (PostInfo) -> Unit,
    onCommentPressed: (PostInfo) -> Unit,
    onLikePressed: (PostInfo) -> Unit,
    likeUserClick: (PostInfo) -> Unit,
    onRepostPressed: (PostInfo) -> Unit,
    onSharePressed: (PostInfo) -> Unit,
    onHighlightPressed: (PostInfo) -> Unit,
    onPostPressed: (PostInfo) -> Unit,
    onBuyPressed : (PostInfo) -> Unit
) {
    // The leading positional null fills PostWidget's first parameter. Media-center taps do nothing
    // here because that callback is an empty lambda.
    PostWidget(
        null,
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
        onEarnBadgePressed = onEarnBadgePressed,
        onBuyPressed = onBuyPressed,
        isAds = true,
        isFromGroup = isFromGroup,
        postContent = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When value.text is null, no text block is emitted and the web view moves to the
                // top of the column.
                value.text?.let { postText ->
                    PostText(
                        text = postText,
                        onLinkPress = { },
                        onHashtagPress = {},
                        onTextPress = {
                            onPostPressed.invoke(value)
                        },
                    )
                }
                // Rendered for every sponsored post, whether or not it has text, with adsData
                // passed unchanged.
                WebViewComponent(
                    adsData,
                )
            }
        }
    )
}
