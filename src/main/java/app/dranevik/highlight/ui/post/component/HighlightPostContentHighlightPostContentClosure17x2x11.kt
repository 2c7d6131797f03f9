/*
 * Handler taking post info and a username; its body is empty, so calls have no effect.
 */
package app.dranevik.highlight.ui.post.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

internal object HighlightPostContentHighlightPostContentClosure17x2x11 : (PostInfo, String) -> Unit {
    override fun invoke(post: PostInfo, username: String) {}
}
