/*
 * Accepts a link string, ignores it and returns without doing anything.
 */
package app.dranevik.highlight.ui.post.component

internal object HighlightPostContentHighlightPostContentClosure17x2x13 : (String) -> Unit {
    override fun invoke(link: String) {}
}
