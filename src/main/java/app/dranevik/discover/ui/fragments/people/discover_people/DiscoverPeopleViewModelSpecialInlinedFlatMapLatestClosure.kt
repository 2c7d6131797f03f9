/*
 * Turns a search query into a stream of paged users: searchDiscoverUsersFlow is called with the
 * query, and everything it emits is forwarded to the collector.
 */
package app.dranevik.discover.ui.fragments.people.discover_people

import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DiscoverPeopleViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: DiscoverPeopleViewModel
) : suspend (FlowCollector<PagingData<Records>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<Records>>, query: String) {
        // emitAll suspends until the inner flow completes, so this call lasts as long as that
        // search flow runs.
        model.searchDiscoverUsersFlow(query as String).also { collector.emitAll(it) }
    }
}
