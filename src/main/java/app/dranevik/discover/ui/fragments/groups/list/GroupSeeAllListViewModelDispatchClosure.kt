/*
 * Turns one contract intent into its action on the view model, running as a suspending block
 * inside a coroutine scope. Back leaves the screen, SearchChanged passes the new query to
 * searchQuery, and Join, Leave and GroupClick hand their fields to the matching model handlers.
 */
package app.dranevik.discover.ui.fragments.groups.list

import kotlinx.coroutines.CoroutineScope

internal class GroupSeeAllListViewModelDispatchClosure(
    private val intent: GroupSeeAllListContract.Intent,
    private val model: GroupSeeAllListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (intent) {
            is GroupSeeAllListContract.Intent.Back -> {
                // The refresh value goes back along with the filter name, and a null
                // defaultFilterName is sent as an empty string.
                model.router.navigateToBackScreen(model.refresh, model.arg.defaultFilterName ?: "")
            }

            is GroupSeeAllListContract.Intent.SearchChanged -> {
                model.searchQuery.emit(intent.query)
            }

            is GroupSeeAllListContract.Intent.Join -> {
                // A null groupCode is replaced with an empty string, so joinClick never receives
                // null for it.
                model.joinClick(
                    intent.groupId,
                    intent.groupType,
                    intent.groupCode.orEmpty(),
                    intent.position,
                    intent.private
                )
            }

            is GroupSeeAllListContract.Intent.Leave -> {
                model.leaveClick(intent.groupId, intent.position)
            }

            is GroupSeeAllListContract.Intent.GroupClick -> {
                model.groupClick(intent.groupId, intent.keyword, intent.memberRole, intent.memberStatus)
            }
        }
    }
}
