package app.dranevik.discover.ui.fragments.groups.search

import android.view.View

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Load-state collector for the group-search (`groupListAdapter`) paging flow.
 *
 * Updates the refreshing spinner and, for view type 2, shows the empty label
 * when the adapter has no items.
 */
internal class GroupSearchListFragmentRenderListClosure1x1(
    private val fragment: GroupSearchListFragment,
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(states: CombinedLoadStates) {
        // The spinner follows only prepend loading, not refresh, so an initial load alone does not
        // show it.
        fragment.binding.srlDiscoverUserGroup.isRefreshing =
            states.source.prepend is LoadState.Loading
        // The empty label is decided only once refresh has finished; during loading or after an
        // error it is left unchanged.
        if (states.source.refresh is LoadState.NotLoading) {
            // This collector owns the label only in view type 2; in other types the recent-group
            // collector handles it.
            if (fragment.viewType == 2) {
                fragment.binding.tvEmptyGroup.visibility =
                    if (fragment.groupListAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
    }
}
