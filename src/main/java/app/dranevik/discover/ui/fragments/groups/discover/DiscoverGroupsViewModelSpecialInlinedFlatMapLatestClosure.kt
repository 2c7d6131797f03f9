package app.dranevik.discover.ui.fragments.groups.discover

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// search discover groups
class DiscoverGroupsViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: DiscoverGroupsViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>, value: Any?) {
        // The upstream must emit Strings; any other value fails this cast.
        val query = value as String
        val flow = viewModel.searchDiscoverGroupFlow(query)
        flowCollector.emitAll(flow)
    }
}
