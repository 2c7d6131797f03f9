package app.dranevik.profile.ui.fragments.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

// Stores the current scroll position in the view model when the effect leaves composition.
class PostListFragmentContentInvokeInlinedOnDisposeClosure1x1(
    private val fragment: PostListFragment,
    private val listState: LazyListState,
) : DisposableEffectResult {
    /**
     * Reads the index and offset at dispose time, so the saved position is wherever the list was
     * last scrolled, for restoring later.
     */
    override fun dispose() {
        fragment.viewModel.dispatch(
            PostListContract.Intent.SaveLazyListStateIntent(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset,
            )
        )
    }
}
