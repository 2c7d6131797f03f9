/*
 * Routes each contract intent to one action. A refresh changes no state and only posts a side
 * effect through the orbit syntax. Remove and profile clicks are passed on to the view model with
 * their fields.
 */
package app.dranevik.discover.ui.fragments.people.recent_people

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Handles a single intent dispatched to the view model inside its orbit intent block.
internal class SearchPeopleAllListViewModelDispatchClosure1x1(
    private val intent: SearchPeopleRecentListContract.Intent,
    private val syntax: SimpleSyntax<SearchPeopleRecentListContract.State, SearchPeopleRecentListContract.SideEffect>,
    private val viewModel: SearchPeopleAllListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The when lists all three Intent subclasses, so any new Intent subclass needs a branch
        // added here.
        when (intent) {
            is SearchPeopleRecentListContract.Intent.Refresh -> {
                // RefreshAdapter asks the view to reload its paged list; no state is reduced.
                syntax.postSideEffect(SearchPeopleRecentListContract.SideEffect.RefreshAdapter)
            }
            is SearchPeopleRecentListContract.Intent.RemoveClick -> {
                // The item id and its list position are forwarded unchanged.
                viewModel.deleteClick(intent.id, intent.position)
            }
            is SearchPeopleRecentListContract.Intent.ProfileClick -> {
                // Both ids are forwarded, though the router's navigateProfileScreen takes only the
                // Long account id.
                viewModel.profileClick(intent.id, intent.accountId)
            }
        }
    }
}
