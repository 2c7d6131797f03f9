/*
 * Takes post info and a username and ignores both; invoke has an empty body.
 */
package app.dranevik.highlight.ui.post.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

internal object HighlightPostContentHighlightPostContentClosure17x2x2 : (PostInfo, String) -> Unit {
    override fun invoke(post: PostInfo, username: String) {}
}
