/*
 * Composable content lambda that renders ActivityWallContent from the fragment's current contract
 * state, the shared lazy list state and the view model's dispatch function.
 */
package app.dranevik.activity.wall.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import app.dranevik.activity.wall.ui.component.ActivityWallContent

internal class ActivityWallFragmentContentClosure2(
    private val listState: LazyListState,
    private val fragment: ActivityWallFragment,
    private val stateDelegate: State<ActivityWallContract.State>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading stateDelegate.value inside this composable subscribes it to the State, so each
        // new contract state triggers recomposition with the latest value.
        ActivityWallContent(
            state = stateDelegate.value,
            listState = listState,
            dispatch = fragment.viewModel::dispatch
        )
    }
}
