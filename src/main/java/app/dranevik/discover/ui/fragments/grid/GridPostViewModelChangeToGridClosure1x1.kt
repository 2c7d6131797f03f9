package app.dranevik.discover.ui.fragments.grid

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer used when switching back to the grid
 */
internal object GridPostViewModelChangeToGridClosure1x1 :
    (SimpleContext<GridPostContract.State>) -> GridPostContract.State {
    /**
     * Only the grid flag changes; every other field, including posts and saved scroll
     * positions, is carried over unchanged by copy.
     */
    override fun invoke(context: SimpleContext<GridPostContract.State>) =
        context.state.copy(showGrid = true)
}
