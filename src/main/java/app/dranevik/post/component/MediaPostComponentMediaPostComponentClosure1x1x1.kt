/*
 * Composable content for an animated-visibility block: it shows a media post's preview text unless
 * the post is marked as a badge, and routes hashtag, mention, text and link presses to the
 * callbacks given at construction.
 */
package app.dranevik.post.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import app.dranevik.compose.PostText
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.PostInfo

internal class MediaPostComponentMediaPostComponentClosure1x1x1(
    private val post: MediaPost,
    private val onLinkPressed: (link: String) -> Unit,
    dirty2: Int,
    private val onHashtagPressed: (hashtagId: String, name: String) -> Unit,
    private val onMentionPressed: (mention: PostInfo, name: String) -> Unit,
    private val onPostPressed: (mention: PostInfo) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {

        // A null isBadge counts as not a badge, so only an explicit true hides the text.
        if (post.isBadge != true) {

            // A missing preview is drawn as an empty string; the hashtag, mention and text
            // handlers each pair their callback with this post.
            PostText(
                text = post.preview ?: "",
                onHashtagPress = MediaPostComponentMediaPostComponentClosure1x1x1x1(
                    onHashtagPressed,
                    post
                ),
                onMentionPress = MediaPostComponentMediaPostComponentClosure1x1x1x2(
                    onMentionPressed,
                    post
                ),
                onTextPress = MediaPostComponentMediaPostComponentClosure1x1x1x3(
                    onPostPressed,
                    post
                ),

                onLinkPress = { link ->
                    onLinkPressed(link)
                }

            )
        }
    }
}
