/*
 * Handler for a single PostInfo argument; invoking it has no effect.
 */
package app.dranevik.highlight.ui.post.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

internal object HighlightPostContentHighlightPostContentClosure17x2x12 : (PostInfo) -> Unit {
    override fun invoke(post: PostInfo) {}
}
