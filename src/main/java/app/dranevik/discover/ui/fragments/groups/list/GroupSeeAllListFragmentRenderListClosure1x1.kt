/*
 * Collects paging load states for the group list and updates the refresh spinner, the empty-text
 * label and the progress bar from them.
 */
package app.dranevik.discover.ui.fragments.groups.list

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

internal class GroupSeeAllListFragmentRenderListClosure1x1(
    private val fragment: GroupSeeAllListFragment,
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(loadStates: CombinedLoadStates) {
        fragment.binding.srlGroup.isRefreshing = loadStates.source.prepend is LoadState.Loading
        if (loadStates.source.refresh is LoadState.NotLoading) {
            // This runs only once a refresh has finished, so a list that is empty during loading
            // does not show the empty label.
            fragment.binding.tvEmpty.isVisible = fragment.groupListAdapter.itemCount == 0
            fragment.binding.progressbar.isVisible = false
        }
    }
}
