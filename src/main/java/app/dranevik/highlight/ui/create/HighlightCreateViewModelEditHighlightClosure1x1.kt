/*
 * Reducer used when an edit starts: it marks the screen as loading and returns a copy of the state
 * with the other fields unchanged.
 */
package app.dranevik.highlight.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object HighlightCreateViewModelEditHighlightClosure1x1 :
    (SimpleContext<HighlightCreateContract.State>) -> HighlightCreateContract.State {
    override fun invoke(
        ctx: SimpleContext<HighlightCreateContract.State>
    ): HighlightCreateContract.State = ctx.state.copy(isLoading = true)
}
