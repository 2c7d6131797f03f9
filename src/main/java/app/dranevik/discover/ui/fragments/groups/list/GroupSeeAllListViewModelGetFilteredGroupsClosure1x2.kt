package app.dranevik.discover.ui.fragments.groups.list

import kotlinx.coroutines.CoroutineScope

/**
 * Собирает фильтр из `DiscoverWhitelabelUseCase` и записывает в args ViewModel `accountIds`
 * настроек фильтра с `filterId` из args (или `null`, если такой фильтр не найден).
 */
internal class GroupSeeAllListViewModelGetFilteredGroupsClosure1x2(
    private val model: GroupSeeAllListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted filter overwrites accountIds; when no entry matches filterId, accountIds
        // becomes null rather than keeping the previous list.
        model.discoverWhitelabelUseCase.invoke().collect { filter ->
            model.arg.accountIds = filter.filterList
                .firstOrNull { it.filterId == model.arg.filterId }
                ?.filterJson?.map { it.id.toLong() }
        }
    }
}
