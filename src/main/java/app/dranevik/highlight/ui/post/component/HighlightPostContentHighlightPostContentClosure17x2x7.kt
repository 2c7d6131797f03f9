/*
 * Takes no arguments and does nothing when invoked; its body is empty.
 */
package app.dranevik.highlight.ui.post.component

internal object HighlightPostContentHighlightPostContentClosure17x2x7 : () -> Unit {
    override fun invoke() {}
}
