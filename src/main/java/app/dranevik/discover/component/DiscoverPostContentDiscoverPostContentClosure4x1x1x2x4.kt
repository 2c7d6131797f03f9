/*
 * Binds a post to a media-press handler, so a callback given only a media index passes both on;
 * index 2 becomes onMediaPressed(post, 2).
 */
package app.dranevik.discover.component

import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo

internal class DiscoverPostContentDiscoverPostContentClosure4x1x1x2x4(
    private val onMediaPressed: (PostInfo, Int) -> Unit,
    private val post: PostInfo,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onMediaPressed(
            post,
            index,
        )
    }
}
