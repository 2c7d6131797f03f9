/*
 * Turns dispatch into a parameterless callback that forwards a single ChooseIcon intent each time
 * it is invoked.
 */
package app.dranevik.highlight.ui.create.component

import app.dranevik.highlight.ui.create.HighlightCreateContract

internal class HighlightCreateContentHighlightCreateContentClosure2x1x2x1(
    private val dispatch: (HighlightCreateContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() = dispatch(HighlightCreateContract.Intent.ChooseIcon)
}
