/*
 * Reducer that puts the item's highlight id into the state and the item into the fab state; the
 * item must be a HighlightDto, because the cast throws a ClassCastException otherwise.
 */
package app.dranevik.post.ui.create

import app.dranevik.feature.highlight.api.network.response.HighlightDto
import app.dranevik.feature.highlight.api.network.response.HighlightItem

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class HighlightItemReducer(
    private val highlightItem: HighlightItem
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>) = context.state.copy(
        highlightId = highlightItem.highlightId,
        fabState = CreatePostContract.FabState.Highlight(highlightItem as HighlightDto),
    )
}
