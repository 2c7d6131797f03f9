package app.dranevik.chats.ui.fragments.group_members

import app.dranevik.feature.chat.model.Role
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Demotes the participant at the given position to a regular member
internal class GroupMembersViewModelRemoveAdminClosure(
    private val position: Int,
    private val viewModel: GroupMembersViewModel
) : suspend (SimpleSyntax<GroupMembersContract.State, GroupMembersContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<GroupMembersContract.State, GroupMembersContract.SideEffect>) {
        syntax.reduce(GroupMembersViewModelRemoveAdminClosure1x1)
        val tempGroupMember = syntax.state.groupMembers.toMutableList()
        // position must index an existing entry, or this throws IndexOutOfBoundsException. The
        // row gets a changed copy, so the adapter's diff sees the new role and rebinds it.
        tempGroupMember[position] = tempGroupMember[position].copy(role = Role.MEMBER)
        // The new list is assigned directly on the current state rather than through reduce, so it
        // only reaches observers via the reduce that follows.
        syntax.state.groupMembers = tempGroupMember
        syntax.reduce(GroupMembersViewModelRemoveAdminClosure1x2(viewModel))
        return
    }
}
