/*
 * Single-string handler whose invoke ignores its argument and returns.
 */
package app.dranevik.highlight.ui.post.component

internal object HighlightPostContentHighlightPostContentClosure17x2x8 : (String) -> Unit {
    override fun invoke(it: String) {}
}
