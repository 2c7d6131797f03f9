package app.dranevik.discover.ui.fragments.groups.discover

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// search recent discover groups
class DiscoverGroupsViewModelSpecialInlinedFlatMapLatestClosure2(
    private val viewModel: DiscoverGroupsViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * The upstream must emit Strings; any other value fails this cast.
     */
    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>, value: Any?) {
        val query = value as String
        val flow = viewModel.searchRecentDiscoverGroupFlow(query)
        flowCollector.emitAll(flow)
    }
}
