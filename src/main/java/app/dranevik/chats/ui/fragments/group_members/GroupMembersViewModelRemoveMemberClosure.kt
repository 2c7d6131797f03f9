/*
 * Removes one participant inside an Orbit intent. It copies the member list, drops the entry,
 * writes the copy back to state.groupMembers, lowers the shared room's participant count, and then
 * emits both in one reduce.
 */
package app.dranevik.chats.ui.fragments.group_members

import app.dranevik.feature.chat.model.Participants
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Drops the participant from the member list and decrements the room's participant count
internal class GroupMembersViewModelRemoveMemberClosure(
    private val participants: Participants,
    private val viewModel: GroupMembersViewModel
) : suspend (SimpleSyntax<GroupMembersContract.State, GroupMembersContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<GroupMembersContract.State, GroupMembersContract.SideEffect>) {
        syntax.reduce {
            state.copy(
                isLoading = false // Hide Loader
            )
        }
        val tempGroupMember = syntax.state.groupMembers.toMutableList()
        // Only the first entry equal to participants is removed. If none matches, the list stays
        // the same but the count below still drops.
        tempGroupMember.remove(participants)
        syntax.state.groupMembers = tempGroupMember

        // participantsCount is text and must parse as an integer, or toInt throws; "12" becomes
        // "11".
        viewModel.room.participantsCount =
            (viewModel.room.participantsCount.toInt() - 1).toString()

        syntax.reduce {
            state.copy(
                room = viewModel.room,
                isLoading = true, // Show Loader
                groupMembers = state.groupMembers
            )
        }
    }
}
