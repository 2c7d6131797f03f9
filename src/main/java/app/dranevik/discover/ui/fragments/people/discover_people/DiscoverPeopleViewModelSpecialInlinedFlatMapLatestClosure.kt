package app.dranevik.discover.ui.fragments.people.discover_people

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DiscoverPeopleViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: DiscoverPeopleViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * The cast throws ClassCastException for a non-String query, including null, since the cast is
     * not nullable.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, query: Any?) {
        model.searchDiscoverUsersFlow(query as String).also { collector.emitAll(it) }
    }
}
