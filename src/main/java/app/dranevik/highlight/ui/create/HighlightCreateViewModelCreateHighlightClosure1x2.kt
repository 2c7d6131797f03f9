/*
 * Reducer that turns the loading flag off by returning a copy of the current state with the other
 * fields unchanged.
 */
package app.dranevik.highlight.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object HighlightCreateViewModelCreateHighlightClosure1x2 :
    (SimpleContext<HighlightCreateContract.State>) -> HighlightCreateContract.State {
    override fun invoke(
        ctx: SimpleContext<HighlightCreateContract.State>
    ): HighlightCreateContract.State = ctx.state.copy(isLoading = false)
}
