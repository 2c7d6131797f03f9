/*
 * Single-argument PostInfo handler whose invoke ignores the post and returns.
 */
package app.dranevik.highlight.ui.post.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

internal object HighlightPostContentHighlightPostContentClosure17x2x3 : (PostInfo) -> Unit {
    override fun invoke(post: PostInfo) {}
}
