/*
 * Updates the group list's loading indicators as paging load states arrive: the refresh spinner,
 * the shimmer placeholder and the empty text.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

import android.view.View

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

internal class SearchGroupsAllListFragmentRenderListClosure1x1(
    private val fragment: SearchGroupsAllListFragment
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(states: CombinedLoadStates) {
        // The pull-to-refresh spinner follows only the prepend load, not the refresh load.
        fragment.binding.srlPeopleGroup.setRefreshing(states.source.prepend is LoadState.Loading)
        // The shimmer shows while the adapter has no items.
        fragment.binding.shimmerSearch.setVisibility(if (fragment.groupListAdapter.getItemCount() == 0) View.VISIBLE else View.GONE)
        // Once refresh is not loading, the shimmer is hidden; with 0 items tvEmpty shows, and with
        // any items it hides.
        if (states.source.refresh is LoadState.NotLoading) {
            fragment.binding.tvEmpty.setVisibility(if (fragment.groupListAdapter.getItemCount() != 0) View.GONE else View.VISIBLE)
            fragment.binding.shimmerSearch.setVisibility(View.GONE)
        }
    }

}
