/*
 * Reducer that sets the highlight id and fab state from the highlight and publishes the view
 * model's medias list, so callers must update model.medias before reducing.
 */
package app.dranevik.post.ui.create

import app.dranevik.feature.highlight.api.network.response.HighlightDto

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class HighlightMediaReducer(
    private val model: CreatePostViewModel,
    private val highlight: HighlightDto
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>) = context.state.copy(
        highlightId = highlight.highlightId,
        medias = model.medias,
        fabState = CreatePostContract.FabState.Highlight(highlight),
    )
}
