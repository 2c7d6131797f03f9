/*
 * Receives each WallFilter value and writes it into the post screen state, changing only the
 * wallFilter field.
 */
package app.dranevik.highlight.ui.post

import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HighlightPostViewModelListenWallFilterWhiteLabelClosure1x1(
    private val syntax: SimpleSyntax<HighlightPostContract.State, HighlightPostContract.SideEffect>,
) : suspend (WallFilter) -> Unit {

    override suspend fun invoke(wallFilter: WallFilter) {
        // reduce builds the copy from the current state at that moment, so other fields changed
        // meanwhile are kept.
        syntax.reduce { state.copy(wallFilter = wallFilter) }
    }
}
