/*
 * Fits the two-argument mention callback into a single-String function type by fixing the captured
 * MediaPost as its first argument.
 */
package app.dranevik.post.component

import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.PostInfo

// Forwards a tapped mention together with the post.
internal class MediaPostComponentMediaPostComponentClosure1x1x1x2(
    private val onMentionPressed: (PostInfo, String) -> Unit,
    private val value: MediaPost
) : Function1<String, Unit> {
    override fun invoke(mention: String) {
        // The post goes in unchanged as the PostInfo, and the mention string is forwarded as
        // received.
        onMentionPressed(value, mention)
    }
}
