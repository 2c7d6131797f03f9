/*
 * Lets a parameterless click handler start creation: each invoke forwards the CreateHighlight
 * intent to the captured dispatch function.
 */
package app.dranevik.highlight.ui.create.component

import app.dranevik.highlight.ui.create.HighlightCreateContract

internal class HighlightCreateContentHighlightCreateContentClosure2x1x7x1(
    private val dispatch: (HighlightCreateContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() = dispatch(HighlightCreateContract.Intent.CreateHighlight)
}
