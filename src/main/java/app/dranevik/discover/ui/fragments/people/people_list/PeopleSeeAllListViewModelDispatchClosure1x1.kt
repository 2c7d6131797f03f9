/*
 * Routes one contract intent to the matching view-model action inside a coroutine scope. It
 * handles back navigation, profile clicks, follow and unfollow calls, and search text changes. Any
 * other intent does nothing.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PeopleSeeAllListViewModelDispatchClosure1x1(
    private val intent: PeopleSeeAllListContract.Intent,
    private val model: PeopleSeeAllListViewModel,
    private val syntax: SimpleSyntax<PeopleSeeAllListContract.State, PeopleSeeAllListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (intent) {
            // Back passes the refresh value and the default filter name, using an empty string
            // when that name is null.
            PeopleSeeAllListContract.Intent.Back -> model.router.navigateToBackScreen(model.refresh, model.arg.defaultFilterName.orEmpty())
            is PeopleSeeAllListContract.Intent.ProfileClick -> model.profileClick(intent.accountId, intent.keyword)
            is PeopleSeeAllListContract.Intent.Unfollow -> model.unfollowClick(intent.accountId)
            is PeopleSeeAllListContract.Intent.Follow -> model.followClick(intent.accountId)
            is PeopleSeeAllListContract.Intent.SearchChanged -> {
                // The state's query is updated first, then the same text is pushed into
                // searchQuery, so both hold the same value.
                syntax.reduce { state.copy(query = intent.query) }
                model.searchQuery.emit(intent.query)
            }
            else -> Unit
        }
    }
}
