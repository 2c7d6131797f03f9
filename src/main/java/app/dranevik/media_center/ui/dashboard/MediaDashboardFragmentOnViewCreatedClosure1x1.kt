/*
 * Suspend block that feeds the view model's search result stream into the global search adapter.
 * collectLatest cancels the block for an older value when a newer one arrives, so a slow
 * submitData never holds back fresher results.
 */
package app.dranevik.media_center.ui.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

internal class MediaDashboardFragmentOnViewCreatedClosure1x1(private val fragment: MediaDashboardFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.searchQueryResults.collectLatest { data ->
            Timber.tag("SEARCH_MEDIA_DEBUG").d("collect search results, isSearching ${fragment.isSearchBarVisible}")
            fragment.globalSearchAdapter.submitData(data)
        }
    }
}
