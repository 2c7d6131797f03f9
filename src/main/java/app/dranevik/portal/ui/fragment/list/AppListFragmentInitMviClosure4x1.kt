/*
 * Sets the visibility of the fragment's progress, retry and error views from each
 * CombinedLoadStates emission.
 */
package app.dranevik.portal.ui.fragment.list

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class AppListFragmentInitMviClosure4x1(
    private val receiver: AppListFragment,
) : kotlinx.coroutines.flow.FlowCollector<CombinedLoadStates> {
    override suspend fun emit(loadState: CombinedLoadStates) {
        receiver.binding.prependProgress.isVisible = loadState.source.prepend is LoadState.Loading
        receiver.binding.circularProgress.isVisible = loadState.source.refresh is LoadState.Loading
        // Retry button and error text share one condition, so both show only while the source
        // refresh has failed and hide on Loading or NotLoading.
        receiver.binding.btnRetry.isVisible = loadState.source.refresh is LoadState.Error
        receiver.binding.tvError.isVisible = loadState.source.refresh is LoadState.Error
    }
}
