/*
 * For each query string it is given, forwards every PagingData value from the view model's group
 * search flow to the downstream collector.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the search results flow for each new query.
class GroupHashTagListViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: GroupHashTagListViewModel,
) : suspend (FlowCollector<PagingData<Records>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<Records>>, value: String) {
        val query = value as String
        // emitAll suspends until the search flow completes or the calling coroutine is cancelled.
        collector.emitAll(viewModel.searchDiscoverGroupFlow(query))
    }
}
