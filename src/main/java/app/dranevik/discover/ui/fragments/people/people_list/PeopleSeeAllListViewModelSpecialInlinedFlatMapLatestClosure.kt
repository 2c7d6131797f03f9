package app.dranevik.discover.ui.fragments.people.people_list

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PeopleSeeAllListViewModelSpecialInlinedFlatMapLatestClosure(private val model: PeopleSeeAllListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, value: String) {
        // Each query value is replaced by the full user search flow for that text.
        collector.emitAll(model.searchDiscoverUsersFlow(value))
    }
}
