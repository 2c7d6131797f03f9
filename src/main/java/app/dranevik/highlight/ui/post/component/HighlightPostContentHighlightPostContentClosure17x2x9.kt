/*
 * Fixes one PostInfo into a media callback, so a caller that knows only the tapped index still
 * reports the post; invoke(2) calls onMediaPressed(post, 2).
 */
package app.dranevik.highlight.ui.post.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

internal class HighlightPostContentHighlightPostContentClosure17x2x9(
    private val onMediaPressed: (PostInfo, Int) -> Unit,
    private val post: PostInfo,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onMediaPressed(post, index)
    }
}
