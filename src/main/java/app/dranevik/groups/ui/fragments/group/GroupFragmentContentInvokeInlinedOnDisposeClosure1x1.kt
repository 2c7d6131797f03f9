package app.dranevik.groups.ui.fragments.group

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

/**
 * Disposable effect result that saves the lazy list scroll position when disposed.
 */
class GroupFragmentContentInvokeInlinedOnDisposeClosure1x1(
    private val fragment: GroupFragment,
    private val listState: LazyListState,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition, capturing the current index and pixel offset so
     * scrolling can later resume where it stopped.
     */
    override fun dispose() {
        fragment.vm.dispatch(GroupContract.Intent.SaveLazyListState(
            listState.firstVisibleItemIndex,
            listState.firstVisibleItemScrollOffset,
        ))
    }
}
