/*
 * Converts dispatch into a one-argument callback that wraps the received HighlightCategoryOption
 * in a CategoryChosen intent and forwards it unchanged.
 */
package app.dranevik.highlight.ui.create.component

import app.dranevik.highlight.ui.create.HighlightCreateContract

internal class HighlightCreateContentHighlightCreateContentClosure2x1x6x1(
    private val dispatch: (HighlightCreateContract.Intent) -> Unit,
) : (HighlightCreateContract.HighlightCategoryOption) -> Unit {
    override fun invoke(option: HighlightCreateContract.HighlightCategoryOption) {
        dispatch(HighlightCreateContract.Intent.CategoryChosen(option))
    }
}
