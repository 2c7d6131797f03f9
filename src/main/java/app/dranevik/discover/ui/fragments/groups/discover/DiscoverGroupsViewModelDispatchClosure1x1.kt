/*
 * Sends one contract Intent to the matching view model action inside an Orbit intent block. Most
 * branches call a view model method or its router. SearchChanged pushes the query into the view
 * model's searchQuery flow, and Refresh only posts a side effect so the view refreshes its main
 * adapter.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsContract.Intent
import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsContract.SideEffect
import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsContract.State

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Holds the intent, together with the view model and the Orbit syntax it needs, so the dispatch
 * can run later as a suspend block.
 */
internal class DiscoverGroupsViewModelDispatchClosure1x1(
    private val intent: Intent,
    private val model: DiscoverGroupsViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null memberStatus or groupCode is passed on as an empty string through orEmpty.
        // HashTag always passes an empty string and false as its last two arguments.
        when (intent) {
            is Intent.GroupClick -> model.groupClick(
                intent.groupId,
                intent.keyword,
                intent.memberRole,
                intent.memberStatus.orEmpty(),
            )

            is Intent.SearchChanged -> model.searchQuery.emit(intent.query)
            is Intent.Delete -> model.delete(intent.id)

            is Intent.HashTag -> model.router.navigateToGroupHashTag(
                intent.tag,
                "",
                false,
            )

            is Intent.SeeAll -> model.router.navigateGroupListScreen(intent.peopleGroupModel)
            is Intent.JoinClick -> model.joinClick(
                intent.groupId,
                intent.groupType,
                intent.groupCode.orEmpty(),
                intent.private,
                intent.position,
            )

            is Intent.LeaveClick -> model.leaveClick(intent.groupId)
            is Intent.DeletePendingRequest -> model.deletePendingRequest(
                intent.groupId,
                intent.memberId,
            )

            // Refresh is matched by equality, not by type, so it is a single object. The side
            // effect is posted through the syntax captured at construction.
            Intent.Refresh -> syntax.postSideEffect(SideEffect.RefreshMainAdapter)
        }
    }
}
