package app.dranevik.chats.ui.fragments.group_members.actions

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Marks the state as loading before the member removal request runs.
internal object GroupMemberActionViewModelRemoveMemberClosure1x1 :
    (SimpleContext<GroupMemberActionContract.State>) -> GroupMemberActionContract.State {
    /**
     * Clears any earlier uiUpdate so a stale result is not shown while removal is pending.
     */
    override fun invoke(context: SimpleContext<GroupMemberActionContract.State>): GroupMemberActionContract.State {
        return context.state.copy(isLoading = true, uiUpdate = null)
    }
}
