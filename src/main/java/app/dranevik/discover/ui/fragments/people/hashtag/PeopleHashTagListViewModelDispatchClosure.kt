/*
 * Turns one hashtag people list intent into the matching view model call, packaged as a suspend
 * function of a coroutine scope. Profile clicks pass both keyword and account id, while follow and
 * unfollow pass only the account id.
 */
package app.dranevik.discover.ui.fragments.people.hashtag

import kotlinx.coroutines.CoroutineScope

/**
 * Routes a single dispatched intent to the matching view model action.
 */
internal class PeopleHashTagListViewModelDispatchClosure(
    private val intent: PeopleHashTagListContract.Intent,
    private val viewModel: PeopleHashTagListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Search changes are emitted into searchQuery, which is a suspending call, so invoke
        // itself must be suspend.
        when (intent) {
            is PeopleHashTagListContract.Intent.ProfileClick -> viewModel.profileClick(intent.keyword, intent.accountId)
            is PeopleHashTagListContract.Intent.UnfollowClick -> viewModel.unfollow(intent.accountId)
            is PeopleHashTagListContract.Intent.FollowClick -> viewModel.follow(intent.accountId)
            is PeopleHashTagListContract.Intent.SearchChanged -> viewModel.searchQuery.emit(intent.query)
        }
    }
}
