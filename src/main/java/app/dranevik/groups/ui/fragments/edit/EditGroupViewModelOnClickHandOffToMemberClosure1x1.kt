/*
 * Runs as a suspending block inside an Orbit intent: reads the group title and role from current
 * state, opens the members page in handoff mode, waits for the router to report a chosen member,
 * then reduces state with that id.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.groups.ui.fragments.members.GroupMembersActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelOnClickHandOffToMemberClosure1x1(
    private val viewModel: EditGroupViewModel,
    val groupId: Long,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val groupTitle = syntax.state.group?.groupTitle ?: ""
        // With no group loaded, the title becomes empty and the role "member".
        val memberRole = syntax.state.group?.memberRole ?: "member"

        viewModel.router.navigateGroupMembersPage(
            groupId,
            groupTitle,
            memberRole,
            GroupMembersActions.ACTION_HANDOFF
        )
        // first() suspends until one id arrives, then stops collecting, so the reduce runs once
        // per handoff.
        val selectedMemberId = viewModel.router.listenSelectedMemberId().first()
        syntax.reduce(EditGroupViewModelOnClickHandOffToMemberClosure1x1x1(selectedMemberId))
    }
}
