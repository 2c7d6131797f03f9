package app.dranevik.highlight.ui.category

import app.dranevik.highlight.ui.category.HighlightCategoryContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer that ends the loading state.
internal object HighlightCategoryViewModelGetHighlightDetailsClosure1x2 : (SimpleContext<State>) -> State {
    /**
     * Sets isLoading to false and leaves every other state field unchanged, via copy.
     */
    override fun invoke(reduceContext: SimpleContext<State>): State =
        reduceContext.state.copy(isLoading = false)
}
