/*
 * Takes no arguments and passes the BackPressed intent to the dispatch function given at
 * construction on every invoke.
 */
package app.dranevik.highlight.ui.post.component

import app.dranevik.highlight.ui.post.HighlightPostContract

internal class HighlightPostContentHighlightPostContentClosure1x1x1(
    private val dispatch: (HighlightPostContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(HighlightPostContract.Intent.BackPressed)
    }
}
