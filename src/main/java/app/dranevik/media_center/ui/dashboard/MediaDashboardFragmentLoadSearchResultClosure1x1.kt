/*
 * Collects paging load states for search results and drives the loading UI from the source refresh
 * state: a shimmer while loading, then hiding it once loading stops. An error state matches
 * neither branch and leaves the UI as it was.
 */
package app.dranevik.media_center.ui.dashboard

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class MediaDashboardFragmentLoadSearchResultClosure1x1(private val fragment: MediaDashboardFragment) :
    FlowCollector<CombinedLoadStates> {
    override suspend fun emit(state: CombinedLoadStates) {
        state.source.refresh.also {
            if (it is LoadState.Loading) {
                Timber.tag("SEARCH_MEDIA_DEBUG").i("LoadState.Loading")
                fragment.showSearchShimmerView()
            }
        }
        state.source.refresh.also {
            if (it is LoadState.NotLoading) {
                Timber.tag("SEARCH_MEDIA_DEBUG").i("LoadState.NotLoading")
                fragment.hideSearchShimmerView()
                // Zero adapter items shows tvEmpty; any item hides it.
                fragment.binding.tvEmpty.isVisible = fragment.globalSearchAdapter.itemCount == 0
            }
        }
    }
}
