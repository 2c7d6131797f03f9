/*
 * HighlightItemClickAction uses this reducer for the TRACK_IT route: it copies the highlight's id
 * into the state and wraps the highlight in the fab state, leaving other fields unchanged.
 */
package app.dranevik.post.ui.create

import app.dranevik.feature.highlight.api.network.response.HighlightDto

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class HighlightFabReducer(
    private val highlight: HighlightDto
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>) = context.state.copy(
        highlightId = highlight.highlightId,
        fabState = CreatePostContract.FabState.Highlight(highlight),
    )
}
