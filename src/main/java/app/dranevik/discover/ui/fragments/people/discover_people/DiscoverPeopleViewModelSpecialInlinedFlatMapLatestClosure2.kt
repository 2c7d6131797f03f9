/*
 * Wraps a view-model search as a function from a collector and a query string. Each call builds
 * the recent-users search flow for that query and forwards its values to the collector.
 */
package app.dranevik.discover.ui.fragments.people.discover_people

import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the recent-users search flow for each new query.
class DiscoverPeopleViewModelSpecialInlinedFlatMapLatestClosure2(
    private val viewModel: DiscoverPeopleViewModel
) : suspend (FlowCollector<PagingData<Records>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<Records>>, query: String) {
        val data = viewModel.searchRecentDiscoverUsersFlow(query as String)
        // Suspends until the search flow finishes or the collecting coroutine is cancelled,
        // passing every emitted PagingData on in order.
        collector.emitAll(data)
    }
}
