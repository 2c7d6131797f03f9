package app.dranevik.discover.ui.fragments.groups.search

import android.view.View

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Load-state collector for the recent-group (`recentGroupListAdapter`)
 * paging flow.
 *
 * Updates the refreshing spinner and, for view type 1, shows the empty label
 * when the adapter has no items.
 */
internal class GroupSearchListFragmentRenderListClosure2x1(
    private val fragment: GroupSearchListFragment,
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(states: CombinedLoadStates) {
        // Same spinner rule as the search collector: only source prepend loading turns it on.
        fragment.binding.srlDiscoverUserGroup.isRefreshing =
            states.source.prepend is LoadState.Loading
        if (states.source.refresh is LoadState.NotLoading) {
            // The label is touched only in view type 1, so the two collectors never fight over it
            // in the same mode.
            if (fragment.viewType == 1) {
                val tvEmptyGroup = fragment.binding.tvEmptyGroup
                // Zero items after a finished refresh shows the label; any item hides it.
                tvEmptyGroup.visibility = if (fragment.recentGroupListAdapter.itemCount != 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }
}
