package app.dranevik.post.component

import app.dranevik.feature.activity.wall.model.post.MediaPost

// Forwards a tapped hashtag together with the post id.
internal class MediaPostComponentMediaPostComponentClosure1x1x1x1(
    private val onHashtagPressed: (String, String) -> Unit,
    private val value: MediaPost
) : Function1<String, Unit> {
    /**
     * The post id comes first and the hashtag second, matching the (String, String) callback
     * order.
     */
    override fun invoke(hashtag: String) {
        onHashtagPressed(value.id, hashtag)
    }
}
