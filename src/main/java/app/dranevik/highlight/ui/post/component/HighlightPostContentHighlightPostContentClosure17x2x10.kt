/*
 * Receives a post id and a hashtag, ignores both and returns.
 */
package app.dranevik.highlight.ui.post.component

internal object HighlightPostContentHighlightPostContentClosure17x2x10 : (String, String) -> Unit {
    override fun invoke(postId: String, hashtag: String) {}
}
