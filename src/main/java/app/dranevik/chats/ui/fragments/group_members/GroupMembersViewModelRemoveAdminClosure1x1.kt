package app.dranevik.chats.ui.fragments.group_members

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer that marks the member list as not loaded while an admin is being removed.
internal object GroupMembersViewModelRemoveAdminClosure1x1 :
    (SimpleContext<GroupMembersContract.State>) -> GroupMembersContract.State {
    /**
     * Only isLoaded is turned off. The member list is left as it is while the change is in
     * progress.
     */
    override fun invoke(context: SimpleContext<GroupMembersContract.State>) = with(context) {
        state.copy(isContentUpdated = false)
    }
}
