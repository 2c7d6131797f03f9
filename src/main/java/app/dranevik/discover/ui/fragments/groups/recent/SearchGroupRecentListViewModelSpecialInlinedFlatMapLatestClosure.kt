package app.dranevik.discover.ui.fragments.groups.recent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits the recent-group search results for each new query
class SearchGroupRecentListViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: SearchGroupRecentListViewModel
) : suspend (FlowCollector<Any?>, String) -> Unit {

    /**
     * Each new query swaps in its own result flow; emitAll suspends until that flow completes or
     * is cancelled by a newer query.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, query: String) {
        collector.emitAll(model.searchRecentDiscoverGroupFlow(query))
    }
}
