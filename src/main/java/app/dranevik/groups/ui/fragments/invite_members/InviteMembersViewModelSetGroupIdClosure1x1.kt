/*
 * Reducer returning a copy of the current state with only groupId replaced; a null value clears
 * it, so the invite block then returns early.
 */
package app.dranevik.groups.ui.fragments.invite_members

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InviteMembersViewModelSetGroupIdClosure1x1(
    private val groupId: Long?,
) : (SimpleContext<InviteMembersContract.State>) -> InviteMembersContract.State {

    override fun invoke(context: SimpleContext<InviteMembersContract.State>): InviteMembersContract.State =
        context.state.copy(groupId = groupId)
}
