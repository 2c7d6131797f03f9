/*
 * Routes the one view-model intent it was built with to the matching view-model action when run as
 * a suspending function; the coroutine scope argument is not used.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import kotlinx.coroutines.CoroutineScope

// Handles a single intent sent to the view model.
internal class GroupHashTagListViewModelDispatchClosure(
    private val intent: GroupHashTagListContract.Intent,
    private val viewModel: GroupHashTagListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Search text is emitted into the view model's searchQuery flow, while join, leave and
        // group clicks call view-model methods with the intent's fields; any other intent type
        // does nothing.
        when (intent) {
            is GroupHashTagListContract.Intent.SearchChanged -> viewModel.searchQuery.emit(intent.query)
            is GroupHashTagListContract.Intent.Join -> viewModel.join(intent.groupId, intent.groupType, intent.groupCode)
            is GroupHashTagListContract.Intent.Leave -> viewModel.leave(intent.groupId)
            is GroupHashTagListContract.Intent.GroupClick ->
                viewModel.groupClick(intent.groupId, intent.keyword, intent.memberStatus, intent.memberRole)
            else -> Unit
        }
    }
}
