/*
 * Reacts to paging load states by toggling the swipe-refresh spinner and the empty-text view.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class GroupHashTagListFragmentRenderListClosure1x1(
    private val fragment: GroupHashTagListFragment
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // The spinner follows the source prepend state, not refresh.
        fragment.binding.srlPeopleGroup.isRefreshing = value.source.prepend is LoadState.Loading

        // Emptiness is judged only while source refresh is NotLoading; during loading or error,
        // tvEmpty keeps its previous visibility.
        if (value.source.refresh is LoadState.NotLoading) {
            fragment.binding.tvEmpty.isVisible = fragment.groupListAdapter.itemCount == 0
        }
    }
}
