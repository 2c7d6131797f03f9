package app.dranevik.groups.ui.fragments.invite_members

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class InviteMembersViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: InviteMembersViewModel,
) : suspend (FlowCollector<Any?>, String) -> Unit {

    /**
     * Each query is turned into a user flow whose items are all forwarded; under flatMapLatest a
     * newer query cancels this collection.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, query: String) {
        val result = viewModel.provideUsers(query)
        collector.emitAll(result)
    }
}
