package app.dranevik.discover.ui.fragments.groups.discover

import kotlinx.coroutines.flow.FlowCollector

// Emits an empty query string to the collector.
internal class DiscoverGroupsViewModelClosure3 : suspend (FlowCollector<String>) -> Unit {
    /**
     * Seeds the query flow with an empty string so a search pipeline has a first value before
     * input arrives.
     */
    override suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit("")
    }
}
