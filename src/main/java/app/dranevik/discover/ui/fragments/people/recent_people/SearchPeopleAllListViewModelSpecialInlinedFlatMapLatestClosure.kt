/*
 * Maps a query string to paged search results by forwarding the view model's search flow for that
 * query into the given collector.
 */
package app.dranevik.discover.ui.fragments.people.recent_people

import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the search results flow for the latest query.
class SearchPeopleAllListViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: SearchPeopleAllListViewModel
) : suspend (FlowCollector<PagingData<Records>>, String) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<PagingData<Records>>,
        query: String
    ) {
        // emitAll suspends until the search flow completes, emitting each PagingData in order.
        collector.emitAll(viewModel.searchRecentDiscoverUsersFlow(query))
    }
}
