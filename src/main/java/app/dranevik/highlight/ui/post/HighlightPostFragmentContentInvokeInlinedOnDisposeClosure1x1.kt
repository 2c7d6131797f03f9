/*
 * Acts as a disposal handle. When disposed, it sends the list's first visible item index and
 * scroll offset to the view model in a SaveLazyListStateIntent.
 */
package app.dranevik.highlight.ui.post

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

class HighlightPostFragmentContentInvokeInlinedOnDisposeClosure1x1(
    private val fragment: HighlightPostFragment,
    private val listState: LazyListState,
) : DisposableEffectResult {
    override fun dispose() {
        // Both values are read at dispose time, so they hold the last scroll position before
        // disposal.
        val intent = HighlightPostContract.Intent.SaveLazyListStateIntent(
            initialFirstVisibleItemIndex = listState.firstVisibleItemIndex,
            initialFirstVisibleItemScrollOffset = listState.firstVisibleItemScrollOffset,
        )
        fragment.viewModel.dispatch(intent)
    }
}
