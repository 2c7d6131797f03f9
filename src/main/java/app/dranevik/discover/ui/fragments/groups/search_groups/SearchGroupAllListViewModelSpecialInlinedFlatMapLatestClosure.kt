/*
 * Acts as a flatMapLatest transform, mapping each query string to the view model's group search
 * paging flow.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// flatMapLatest transform: switches to the search results for the latest query.
class SearchGroupAllListViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: SearchGroupAllListViewModel
) : suspend (FlowCollector<PagingData<Records>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<Records>>, value: String) {
        val query = value as String
        // emitAll runs until that flow ends or flatMapLatest cancels it for a newer query.
        collector.emitAll(model.searchDiscoverGroupFlow(query))
    }
}
