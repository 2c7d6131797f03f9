package app.dranevik.chats.ui.fragments.group_members

import app.dranevik.chats.ui.fragments.group_members.actions.GroupMemberActionContract

// Adapts the fragment's side effect handler so it can be used as a suspending collector.
internal class GroupMembersFragmentOnViewCreatedClosure4(private val receiver: GroupMembersFragment) :
    suspend (GroupMemberActionContract.SideEffect) -> Unit {
    /**
     * Each emitted side effect is handled in order; the collector suspends until the fragment's
     * handler returns before taking the next.
     */
    override suspend fun invoke(effect: GroupMemberActionContract.SideEffect) {
        receiver.memberActionHandleSideEffect(effect)
    }

}
