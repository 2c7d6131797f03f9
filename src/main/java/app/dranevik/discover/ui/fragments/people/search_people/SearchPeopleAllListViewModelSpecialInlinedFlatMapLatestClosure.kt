/*
 * Turns each query string into the view model's paged user-search flow and forwards every
 * PagingData value it emits to the collector.
 */
package app.dranevik.discover.ui.fragments.people.search_people

import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 *  Трансформ для flatMapLatest: на каждый запрос переключается на поиск пользователей
 * */
class SearchPeopleAllListViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: SearchPeopleAllListViewModel
) : suspend (FlowCollector<PagingData<Records>>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<Records>>, query: String) {
        // emitAll suspends until the search flow completes or the collecting coroutine is
        // cancelled.
        collector.emitAll(
            model.searchDiscoverUsersFlow(key = query)
        )
    }
}
