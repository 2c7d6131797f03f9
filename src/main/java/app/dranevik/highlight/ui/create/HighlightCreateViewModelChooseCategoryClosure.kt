/*
 * Runs when the user picks a category: it stores the chosen option and recomputes whether the
 * create button may be enabled.
 */
package app.dranevik.highlight.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HighlightCreateViewModelChooseCategoryClosure(
    private val categoryOption: HighlightCreateContract.HighlightCategoryOption
) : suspend (SimpleSyntax<HighlightCreateContract.State, HighlightCreateContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<HighlightCreateContract.State, HighlightCreateContract.SideEffect>
    ) {
        syntax.reduce {
            state.copy(
                selectedCategory = categoryOption,
                enableCreateHighlightButton = state.highlightName.isNotEmpty()
            )
        }
    }
}
