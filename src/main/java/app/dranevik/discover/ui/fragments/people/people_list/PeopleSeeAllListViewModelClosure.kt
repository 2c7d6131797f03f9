/*
 * Suspend function object that emits one empty string to the given collector, then completes.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import kotlinx.coroutines.flow.FlowCollector

internal class PeopleSeeAllListViewModelClosure : suspend (FlowCollector<String>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<String>) = collector.emit("")
}
