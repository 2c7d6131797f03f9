/*
 * Dispatches one captured intent as a suspend function of a CoroutineScope: Refresh posts a
 * RefreshAdapter side effect through the Orbit syntax, while Join, Leave and GroupClick pass their
 * fields, in order, to the view model methods of the same purpose.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Routes an intent to the matching view model action.
internal class SearchGroupAllListViewModelDispatchClosure1x1(
    private val intent: SearchGroupAllListContract.Intent,
    private val syntax: SimpleSyntax<SearchGroupAllListContract.State, SearchGroupAllListContract.SideEffect>,
    private val model: SearchGroupAllListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; the branch depends only on the captured intent, and any
        // intent type not matched here falls to else and does nothing.
        when (intent) {
            is SearchGroupAllListContract.Intent.Refresh -> syntax.postSideEffect(SearchGroupAllListContract.SideEffect.RefreshAdapter)
            is SearchGroupAllListContract.Intent.Join -> model.join(
                intent.groupId,
                intent.groupType,
                intent.groupCode,
                intent.position,
                intent.private
            )
            is SearchGroupAllListContract.Intent.Leave -> model.leave(
                intent.groupId,
                intent.position,
                intent.private
            )
            is SearchGroupAllListContract.Intent.GroupClick -> model.groupClick(
                intent.groupId,
                intent.memberRole,
                intent.memberStatus
            )
            else -> Unit
        }
    }
}
