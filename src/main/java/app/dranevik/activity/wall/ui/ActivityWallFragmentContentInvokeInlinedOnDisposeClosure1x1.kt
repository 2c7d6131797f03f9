/*
 * Dispose callback for a DisposableEffect: when the effect leaves composition it sends the list's
 * first visible item index and scroll offset to the view model as SaveLazyListState.
 */
package app.dranevik.activity.wall.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

class ActivityWallFragmentContentInvokeInlinedOnDisposeClosure1x1(
    private val fragment: ActivityWallFragment,
    private val listState: LazyListState
) : DisposableEffectResult {
    override fun dispose() {
        fragment.viewModel.dispatch(
            ActivityWallContract.Intent.SaveLazyListState(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset
            )
        )
    }
}
