/*
 * Wraps dispatch as a no-argument callback; each invoke sends one ChooseIcon intent and returns
 * dispatch's Unit result.
 */
package app.dranevik.highlight.ui.create.component

import app.dranevik.highlight.ui.create.HighlightCreateContract

internal class HighlightCreateContentHighlightCreateContentClosure2x1x1x1(
    private val dispatch: (HighlightCreateContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() = dispatch(HighlightCreateContract.Intent.ChooseIcon)
}
