/*
 * Sends an edit request built from the highlight id and name held in state, plus the category and
 * optional icon given to the closure. A failure posts a toast side effect, while a success closes
 * the screen through the router.
 */
package app.dranevik.highlight.ui.create

import app.dranevik.feature.highlight.api.network.request.HighlightEditRequest
import app.dranevik.feature.highlight.api.network.request.Media
import app.dranevik.network.Try

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HighlightCreateViewModelEditHighlightRemoteClosure(
    private val categoryId: String,
    private val iconImage: Media?,
    private val model: HighlightCreateViewModel,
) : suspend (SimpleSyntax<HighlightCreateContract.State, HighlightCreateContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<HighlightCreateContract.State, HighlightCreateContract.SideEffect>
    ) {
        // If the highlight in state or its inner part is null, the fallback id is used instead.
        val highlightId = syntax.state.highlight?.highlights?.highlightId ?: ""
        val result = model.highlightEditUseCase
            .get()
            .invoke(HighlightEditRequest(highlightId, syntax.state.highlightName, categoryId, iconImage))
        // A failure shows the exception message as a toast and leaves the screen open.
        when (result) {
            is Try.Failure -> syntax.postSideEffect(HighlightCreateContract.SideEffect.Toast(result.exception.message))

            is Try.Success -> model.router.finish()
        }
        // Loading ends whatever the outcome was
        syntax.reduce { state.copy(isLoading = false) }
    }
}
