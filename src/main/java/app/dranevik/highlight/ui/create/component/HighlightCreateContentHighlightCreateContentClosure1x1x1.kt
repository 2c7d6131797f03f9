/*
 * Wraps a dispatch function as a no-argument callback that sends the BackPressed intent whenever
 * it is invoked.
 */
package app.dranevik.highlight.ui.create.component

import app.dranevik.highlight.ui.create.HighlightCreateContract

internal class HighlightCreateContentHighlightCreateContentClosure1x1x1(
    private val dispatch: (HighlightCreateContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(HighlightCreateContract.Intent.BackPressed)
    }
}
