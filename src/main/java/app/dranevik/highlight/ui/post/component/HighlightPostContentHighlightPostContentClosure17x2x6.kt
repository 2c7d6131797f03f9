/*
 * Link handler that ignores the string it receives and does nothing.
 */
package app.dranevik.highlight.ui.post.component

internal object HighlightPostContentHighlightPostContentClosure17x2x6 : (String) -> Unit {
    override fun invoke(link: String) {}
}
