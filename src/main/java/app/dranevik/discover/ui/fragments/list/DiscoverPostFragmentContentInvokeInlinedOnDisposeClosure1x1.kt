package app.dranevik.discover.ui.fragments.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

/**
 * Saves the list scroll position in the view model when the content leaves the composition.
 */
public class DiscoverPostFragmentContentInvokeInlinedOnDisposeClosure1x1(
  private val fragment: DiscoverPostFragment,
  private val listState: LazyListState,
) : DisposableEffectResult {
  /**
   * Runs when the effect leaves the composition, so the saved index and offset are the last
   * position the user saw.
   */
  override fun dispose() {
    fragment.viewModel.dispatch(
      DiscoverPostContract.Intent.SaveLazyListState(listState.firstVisibleItemIndex,
          listState.firstVisibleItemScrollOffset)
    )
  }
}
