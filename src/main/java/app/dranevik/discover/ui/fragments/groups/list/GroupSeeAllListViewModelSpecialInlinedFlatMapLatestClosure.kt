package app.dranevik.discover.ui.fragments.groups.list

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GroupSeeAllListViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: GroupSeeAllListViewModel
) : suspend (FlowCollector<Any?>, String) -> Unit {
    /**
     * Each new query value replaces the flow being emitted, so only the latest query's grid data
     * reaches the collector.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: String) {
        collector.emitAll(model.getGridData(value))
    }
}
