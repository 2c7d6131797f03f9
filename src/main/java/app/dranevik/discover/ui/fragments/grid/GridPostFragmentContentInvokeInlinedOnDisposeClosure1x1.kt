/*
 * The fragment's view model gets two separate intents, one for the list and one for the grid, at
 * the moment the states are released.
 */
package app.dranevik.discover.ui.fragments.grid

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

// Saves the scroll positions of both lists when the effect leaves the composition.
class GridPostFragmentContentInvokeInlinedOnDisposeClosure1x1(
    private val fragment: GridPostFragment,
    private val listState: LazyListState,
    private val gridState: LazyListState
) : DisposableEffectResult {
    override fun dispose() {
        // Index and pixel offset of the first visible item together fix the scroll position, so
        // item 5 scrolled 120 px into view is sent as (5, 120).
        fragment.viewModel.dispatch(
            GridPostContract.Intent.SaveLazyListState(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset
            )
        )
        // The grid is also backed by a LazyListState, so it is read the same way but sent as its
        // own SaveLazyGridState intent, after the list.
        fragment.viewModel.dispatch(
            GridPostContract.Intent.SaveLazyGridState(
                gridState.firstVisibleItemIndex,
                gridState.firstVisibleItemScrollOffset
            )
        )
    }

}
