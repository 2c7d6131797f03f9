/*
 * Stores each emitted wall filter in the grid state by copying the current state with the new
 * filter, so every other field stays unchanged.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class GridPostViewModelListenWallFilterWhiteLabelClosure1x1(
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>
) : suspend (WallFilter) -> Unit {
    override suspend fun invoke(filter: WallFilter) {
        syntax.reduce {
            state.copy(wallFilter = filter)
        }
    }
}
