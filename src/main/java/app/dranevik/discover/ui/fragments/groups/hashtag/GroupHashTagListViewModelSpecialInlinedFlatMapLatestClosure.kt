package app.dranevik.discover.ui.fragments.groups.hashtag

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the search results flow for each new query.
class GroupHashTagListViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: GroupHashTagListViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Values must be non-null Strings; a null or any other type throws ClassCastException
        // here.
        val query = value as String
        // emitAll keeps collecting until the search flow completes or a newer query cancels it.
        collector.emitAll(viewModel.searchDiscoverGroupFlow(query))
    }
}
