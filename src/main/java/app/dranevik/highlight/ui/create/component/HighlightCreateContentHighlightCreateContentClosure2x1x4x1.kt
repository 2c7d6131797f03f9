/*
 * Holds a dispatch function and, when invoked with no arguments, forwards ChooseIcon to it without
 * changing other state.
 */
package app.dranevik.highlight.ui.create.component

import app.dranevik.highlight.ui.create.HighlightCreateContract

internal class HighlightCreateContentHighlightCreateContentClosure2x1x4x1(
    private val dispatch: (HighlightCreateContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() = dispatch(HighlightCreateContract.Intent.ChooseIcon)
}
