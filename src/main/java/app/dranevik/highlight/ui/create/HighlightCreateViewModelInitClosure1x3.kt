/*
 * Orbit reducer object that takes the current contract state and returns a copy with the loading
 * flag switched off.
 */
package app.dranevik.highlight.ui.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object HighlightCreateViewModelInitClosure1x3 :
    (SimpleContext<HighlightCreateContract.State>) -> HighlightCreateContract.State {
    override fun invoke(context: SimpleContext<HighlightCreateContract.State>): HighlightCreateContract.State {
        return context.state.copy(isLoading = false)
    }
}
