/*
 * Reducer that stores the loaded category list and recomputes whether the create button is
 * enabled; it expects a successful result, because the cast throws otherwise.
 */
package app.dranevik.highlight.ui.create

import app.dranevik.network.Try

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class HighlightCreateViewModelInitClosure1x2(
    private val result: Try<List<HighlightCreateContract.HighlightCategoryOption>>
) : (SimpleContext<HighlightCreateContract.State>) -> HighlightCreateContract.State {
    override fun invoke(
        ctx: SimpleContext<HighlightCreateContract.State>
    ): HighlightCreateContract.State = ctx.state.copy(
        categories = (result as Try.Success).data,
        enableCreateHighlightButton = (ctx.state.selectedCategory != null && ctx.state.highlightName.isNotEmpty())
    )
}
