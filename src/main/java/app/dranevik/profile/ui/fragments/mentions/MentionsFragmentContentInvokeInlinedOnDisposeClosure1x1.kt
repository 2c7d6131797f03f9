/*
 * As the dispose callback of a disposable effect, it sends the list's first visible item index and
 * scroll offset to the view model as SaveLazyListStateIntent.
 */
package app.dranevik.profile.ui.fragments.mentions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

class MentionsFragmentContentInvokeInlinedOnDisposeClosure1x1(
    private val fragment: MentionsFragment,
    private val listState: LazyListState
) : DisposableEffectResult {

    override fun dispose() {
        fragment.viewModel.dispatch(
            MentionsContract.Intent.SaveLazyListStateIntent(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset,
            )
        )
    }
}
