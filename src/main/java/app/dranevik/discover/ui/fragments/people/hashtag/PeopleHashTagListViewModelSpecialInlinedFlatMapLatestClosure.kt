/*
 * Given a collector and a query, forwards each paging value of the view model's user search flow
 * for that query into the collector. emitAll suspends until that flow ends or the coroutine is
 * cancelled.
 */
package app.dranevik.discover.ui.fragments.people.hashtag

import androidx.paging.PagingData

import app.dranevik.feature.discover.model.Records

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Switches the collector to the user search results for the latest query.
 */
class PeopleHashTagListViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: PeopleHashTagListViewModel
) : suspend (FlowCollector<PagingData<Records>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<Records>>, query: String) {
        collector.emitAll(viewModel.searchDiscoverUsersFlow(query))
    }
}
