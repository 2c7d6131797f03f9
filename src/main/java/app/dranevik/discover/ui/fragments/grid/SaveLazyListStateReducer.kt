package app.dranevik.discover.ui.fragments.grid

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer to save the first visible item index and scroll offset of the list
 */
internal class SaveLazyListStateReducer(
    private val intent: GridPostContract.Intent,
) :
    (SimpleContext<GridPostContract.State>) -> GridPostContract.State {
    /**
     * The cast holds only when constructed with a SaveLazyListState intent; any other intent
     * throws ClassCastException here.
     */
    override fun invoke(context: SimpleContext<GridPostContract.State>) = context.state.copy(initialFirstVisibleItemIndex = (intent as GridPostContract.Intent.SaveLazyListState).initialFirstVisibleItemIndex,
    initialFirstVisibleItemScrollOffset = (intent as GridPostContract.Intent.SaveLazyListState).initialFirstVisibleItemScrollOffset)
}
