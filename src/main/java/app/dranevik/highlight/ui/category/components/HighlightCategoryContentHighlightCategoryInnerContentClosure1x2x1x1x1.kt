/*
 * A no-argument callback bound to one highlight item and the screen's dispatch function; each
 * invocation sends a HighlightClick intent carrying that item to the category screen.
 */
package app.dranevik.highlight.ui.category.components

import app.dranevik.feature.highlight.api.network.response.HighlightDto
import app.dranevik.highlight.ui.category.HighlightCategoryContract

/**
 * Click of one highlight tile: opens that highlight.
 */
internal class HighlightCategoryContentHighlightCategoryInnerContentClosure1x2x1x1x1(
    private val item: HighlightDto,
    private val dispatch: (HighlightCategoryContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(HighlightCategoryContract.Intent.HighlightClick(item))
    }
}
