/*
 * Handler taking a post id and a hashtag; its body is empty, so calls do nothing.
 */
package app.dranevik.highlight.ui.post.component

internal object HighlightPostContentHighlightPostContentClosure17x2x1 : (String, String) -> Unit {
    override fun invoke(postId: String, hashtag: String) {}
}
