package app.dranevik.discover.ui.fragments.groups.discover

import kotlinx.coroutines.flow.FlowCollector

// Emits an empty query string to the collector.
internal class DiscoverGroupsViewModelClosure : suspend (FlowCollector<String>) -> Unit {
    /**
     * Runs as the flow's start block, so collectors see an empty query before any typed search.
     */
    override suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit("")
    }
}
