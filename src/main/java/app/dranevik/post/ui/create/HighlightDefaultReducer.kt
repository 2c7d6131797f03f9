/*
 * Reducer that sets the state's highlight id from the given highlight and puts that highlight into
 * the fab state, keeping every other field as it was.
 */
package app.dranevik.post.ui.create

import app.dranevik.feature.highlight.api.network.response.HighlightDto

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class HighlightDefaultReducer(
    private val highlight: HighlightDto
) : (SimpleContext<CreatePostContract.State>) -> CreatePostContract.State {
    override fun invoke(context: SimpleContext<CreatePostContract.State>) = context.state.copy(
        highlightId = highlight.highlightId,
        fabState = CreatePostContract.FabState.Highlight(highlight),
    )
}
