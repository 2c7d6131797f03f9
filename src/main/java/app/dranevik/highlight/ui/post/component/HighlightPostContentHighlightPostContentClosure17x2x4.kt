/*
 * Parameterless handler whose invoke has an empty body and does nothing.
 */
package app.dranevik.highlight.ui.post.component

internal object HighlightPostContentHighlightPostContentClosure17x2x4 : () -> Unit {
    override fun invoke() {}
}
