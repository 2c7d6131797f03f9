/*
 * Maps one search text to the view model's paged discover-users flow and forwards every page it
 * emits to the collector, suspending until that flow completes.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PeopleSeeAllListViewModelSpecialInlinedFlatMapLatestClosure(private val model: PeopleSeeAllListViewModel) :
    suspend (FlowCollector<PagingData<Records>>, String) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<PagingData<Records>>, value: String) {
        collector.emitAll(model.searchDiscoverUsersFlow(value))
    }
}
