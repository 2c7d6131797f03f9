/*
 * Reducer that marks the state as loading by copying it with isLoading set to true and every other
 * field unchanged.
 */
package app.dranevik.highlight.ui.category

import app.dranevik.highlight.ui.category.HighlightCategoryContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer that expands the category details.
internal object HighlightCategoryViewModelGetHighlightDetailsClosure1x1 : (SimpleContext<State>) -> State {
    override fun invoke(reduceContext: SimpleContext<State>): State =
        reduceContext.state.copy(isLoading = true)
}
