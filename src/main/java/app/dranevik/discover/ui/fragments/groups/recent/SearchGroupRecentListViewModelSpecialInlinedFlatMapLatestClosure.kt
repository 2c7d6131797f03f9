/*
 * Holds the view model and, for each query string it receives, forwards the paged search results
 * the model produces for that query to the supplied collector.
 */
package app.dranevik.discover.ui.fragments.groups.recent

import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits the recent-group search results for each new query
class SearchGroupRecentListViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: SearchGroupRecentListViewModel
) : suspend (FlowCollector<PagingData<Records>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<Records>>, query: String) {
        // emitAll suspends until the model's flow for this query completes or the calling
        // coroutine is cancelled.
        collector.emitAll(model.searchRecentDiscoverGroupFlow(query))
    }
}
