/*
 * Collects combined paging load states to drive the swipe-refresh spinner and the empty-state
 * label from the source refresh state.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

internal class PeopleSeeAllListFragmentRenderListClosure1x1(
    private val fragment: PeopleSeeAllListFragment
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        fragment.binding.srlPeople.isRefreshing = value.source.refresh is LoadState.Loading
        // The empty label is only updated once refresh finishes, so an adapter still empty
        // mid-load leaves it unchanged.
        if (value.source.refresh is LoadState.NotLoading) {
            fragment.binding.tvEmpty.isVisible = fragment.peopleListAdapter.itemCount == 0
        }
    }
}
