/*
 * Orbit intent body that stores the typed highlight name and recomputes whether the create button
 * is enabled, both within one reduce.
 */
package app.dranevik.highlight.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HighlightCreateViewModelInputHighlightNameClosure(
    private val highlightName: String
) : suspend (SimpleSyntax<HighlightCreateContract.State, HighlightCreateContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<HighlightCreateContract.State, HighlightCreateContract.SideEffect>
    ) {
        syntax.reduce {
            // Needs a selected category and a non-empty name. A name of only spaces still counts
            // as non-empty, so it enables the button.
            val isSubmitEnabled = state.selectedCategory != null
                    && highlightName.isNotEmpty()

            state.copy(
                highlightName = highlightName,
                enableCreateHighlightButton = isSubmitEnabled
            )
        }
    }
}
