/*
 * Opens the invite-members screen with the members already chosen, or an empty list when there are
 * none. It then suspends until the router's selected-members flow emits once and stores that
 * emission in state.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.groups.ui.fragments.create.CreateGroupContract.SideEffect
import app.dranevik.groups.ui.fragments.create.CreateGroupContract.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnClickInviteMembersClosure1x1(
    private val viewModel: CreateGroupViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.router.navigateInviteMembersScreen(
            invitedList = syntax.state.membersList ?: emptyList()
        )
        // Wait for the first selection coming back from the invite screen
        val members = viewModel.router.listenSelectedMembers().first()
        // The emitted list replaces membersList as a whole, so the invite screen must return the
        // full selection, not only the additions.
        syntax.reduce {
            state.copy(
                membersList = members
            )
        }
    }
}
