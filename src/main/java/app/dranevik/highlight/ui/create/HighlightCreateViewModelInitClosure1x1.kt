/*
 * Reducer used at start-up that turns the loading flag on and returns a copy of the state with the
 * other fields unchanged.
 */
package app.dranevik.highlight.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object HighlightCreateViewModelInitClosure1x1 :
    (SimpleContext<HighlightCreateContract.State>) -> HighlightCreateContract.State {
    override fun invoke(
        ctx: SimpleContext<HighlightCreateContract.State>
    ): HighlightCreateContract.State = ctx.state.copy(isLoading = true)
}
