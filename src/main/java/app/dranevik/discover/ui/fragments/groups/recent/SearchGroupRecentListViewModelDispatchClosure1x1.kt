/*
 * Routes one screen intent to its handler inside an Orbit intent block: Delete and Update hand
 * their fields to the view model, while Refresh changes no model state and only posts a
 * RefreshAdapter side effect through the given syntax.
 */
package app.dranevik.discover.ui.fragments.groups.recent

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class SearchGroupRecentListViewModelDispatchClosure1x1(
    private val intent: SearchGroupRecentListContract.Intent,
    private val model: SearchGroupRecentListViewModel,
    private val syntax: SimpleSyntax<SearchGroupRecentListContract.State, SearchGroupRecentListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (intent) {
            is SearchGroupRecentListContract.Intent.Delete ->
                model.delete(intent.id, intent.position)
            is SearchGroupRecentListContract.Intent.Update -> {
                model.updateClick(
                    intent.id,
                    intent.groupId,
                    intent.memberStatus,
                    intent.memberRole
                )
            }
            // Refresh is an object, so it is matched by equality rather than an is check, and no
            // view model method runs for it.
            SearchGroupRecentListContract.Intent.Refresh ->
                syntax.postSideEffect(SearchGroupRecentListContract.SideEffect.RefreshAdapter)
        }
    }
}
