/*
 * Binds a fixed PostInfo, so a caller that passes only a media index reaches onMediaPressed with
 * both that post and the index.
 */
package app.dranevik.discover.component

import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo

internal class GridPostContentShowPostListClosure1x1x2x4(
    val onMediaPressed: (PostInfo, Int) -> Unit,
    val post: PostInfo,
) : (Int) -> Unit {
    override fun invoke(index: Int) = onMediaPressed(post, index)
}
