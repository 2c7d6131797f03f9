package app.dranevik.discover.ui.fragments.people.search_people

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 *  Трансформ для flatMapLatest: на каждый запрос переключается на поиск пользователей
 * */
class SearchPeopleAllListViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: SearchPeopleAllListViewModel
) : suspend (FlowCollector<SearchPeopleContract.AccountState>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SearchPeopleContract.AccountState>, query: String) {
        // emitAll forwards every search result for this query. Under flatMapLatest, a newer query
        // cancels this collection, so stale results never arrive.
        collector.emitAll(
            model.searchDiscoverUsersFlow(query = query)
        )
    }
}
