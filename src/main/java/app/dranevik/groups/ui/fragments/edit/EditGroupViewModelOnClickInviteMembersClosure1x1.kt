/*
 * Opens the invite-members page for the group in the current state, reading the id when invoked.
 */
package app.dranevik.groups.ui.fragments.edit

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class EditGroupViewModelOnClickInviteMembersClosure1x1(
    private val viewModel: EditGroupViewModel,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no group loaded, 0L is still sent to the router as the id.
        val groupId = syntax.state.group?.groupId ?: 0L
        viewModel.router.navigateInviteMembersPage(groupId)
    }
}
