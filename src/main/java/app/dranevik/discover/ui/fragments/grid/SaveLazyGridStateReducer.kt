package app.dranevik.discover.ui.fragments.grid

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer to save the first visible item index and scroll offset of the grid
 */
internal class SaveLazyGridStateReducer(
    private val intent: GridPostContract.Intent,
) :
    (SimpleContext<GridPostContract.State>) -> GridPostContract.State {
    /**
     * Same unchecked cast as the list reducer; it must receive a SaveLazyGridState intent, and the
     * values go into the grid-specific fields.
     */
    override fun invoke(context: SimpleContext<GridPostContract.State>) = context.state.copy(
        gridFirstVisibleItemIndex = (intent as GridPostContract.Intent.SaveLazyGridState).initialFirstVisibleItemIndex,
        gridFirstVisibleItemScrollOffset = (intent as GridPostContract.Intent.SaveLazyGridState).initialFirstVisibleItemScrollOffset)
}
