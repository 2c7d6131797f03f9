/*
 * Composable lambda that draws GridPostContent from the current contract state and the list and
 * grid scroll states, and routes user intents to the fragment's view model.
 */
package app.dranevik.discover.ui.fragments.grid

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.dranevik.discover.component.GridPostContent

internal class GridPostFragmentContentClosure2(
    private val listState: LazyListState,
    private val gridState: LazyListState,
    private val fragment: GridPostFragment,
    private val stateDelegate: State<GridPostContract.State>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading stateDelegate.value inside a composable makes this content recompose whenever
        // the state changes.
        GridPostContent(
            stateDelegate.value,
            listState,
            gridState,
            fragment.viewModel::dispatch
        )
    }
}
