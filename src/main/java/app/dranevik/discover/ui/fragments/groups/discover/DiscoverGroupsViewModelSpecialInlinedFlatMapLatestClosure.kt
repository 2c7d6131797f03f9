/*
 * For a search query, gets viewModel.searchDiscoverGroupFlow and re-emits each PagingData it
 * produces into the given collector.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// search discover groups
class DiscoverGroupsViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: DiscoverGroupsViewModel
) : suspend (FlowCollector<PagingData<Records>>, String) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<PagingData<Records>>, value: String) {
        val query = value as String
        val flow = viewModel.searchDiscoverGroupFlow(query)
        // emitAll suspends until the search flow completes or this call is cancelled.
        flowCollector.emitAll(flow)
    }
}
