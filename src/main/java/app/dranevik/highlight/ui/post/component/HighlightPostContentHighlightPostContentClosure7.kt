/*
 * Callback for a PostInfo that deliberately ignores its argument and does nothing.
 */
package app.dranevik.highlight.ui.post.component

import app.dranevik.feature.activity.wall.model.post.PostInfo

internal object HighlightPostContentHighlightPostContentClosure7 : (PostInfo) -> Unit {
    override fun invoke(postInfo: PostInfo) {
        // Заглушка, ничего не делает
    }
}
