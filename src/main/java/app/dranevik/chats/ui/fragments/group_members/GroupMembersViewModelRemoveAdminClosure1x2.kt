package app.dranevik.chats.ui.fragments.group_members

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer that publishes the updated member list after an admin was removed.
internal class GroupMembersViewModelRemoveAdminClosure1x2(private val viewModel: GroupMembersViewModel) :
    (SimpleContext<GroupMembersContract.State>) -> GroupMembersContract.State {
    override fun invoke(context: SimpleContext<GroupMembersContract.State>) = with(context) {
        // The room is taken from the view model again, and the current member list is passed
        // through unchanged.
        state.copy(
            room = viewModel.room,
            isContentUpdated = true,
            groupMembers = state.groupMembers
        )
    }
}
