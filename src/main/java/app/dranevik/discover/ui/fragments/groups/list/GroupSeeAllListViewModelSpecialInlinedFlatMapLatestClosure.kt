/*
 * For each incoming string, forwards every PagingData that getGridData produces to the collector,
 * and suspends until that source flow completes.
 */
package app.dranevik.discover.ui.fragments.groups.list

import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GroupSeeAllListViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: GroupSeeAllListViewModel
) : suspend (FlowCollector<PagingData<Records>>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<Records>>, value: String) {
        collector.emitAll(model.getGridData(value))
    }
}
