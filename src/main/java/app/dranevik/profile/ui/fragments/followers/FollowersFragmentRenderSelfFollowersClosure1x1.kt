/*
 * Collects Paging CombinedLoadStates and shows prependProgress and appendProgress only while the
 * source's matching load is Loading.
 */
package app.dranevik.profile.ui.fragments.followers

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

internal class FollowersFragmentRenderSelfFollowersClosure1x1(
    private val fragment: FollowersFragment,
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // Only source states are read, not mediator ones, and both NotLoading and Error hide the
        // view.
        fragment.binding.prependProgress.isVisible = value.source.prepend is LoadState.Loading
        fragment.binding.appendProgress.isVisible = value.source.append is LoadState.Loading
    }
}
