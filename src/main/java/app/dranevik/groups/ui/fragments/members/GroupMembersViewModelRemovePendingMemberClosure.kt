/*
 * Removes one member from a screen's pending list inside an Orbit intent block, then lowers the
 * pending count, writing both in a single reduce.
 */
package app.dranevik.groups.ui.fragments.members

import app.dranevik.feature.groups.model.GroupMemberModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Drops the member from the pending list and lowers the pending count.
internal class GroupMembersViewModelRemovePendingMemberClosure(
    private val memberId: Long
) : suspend (SimpleSyntax<GroupMembersContract.State, GroupMembersContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<GroupMembersContract.State, GroupMembersContract.SideEffect>) {
        // Builds a new list, dropping every entry with this memberId, duplicates included.
        val newList = mutableListOf<GroupMemberModel>().apply {
            addAll(syntax.state.pendingList.filter { it.memberId != memberId })
        }
        // Lowers the count by one whether or not a member was dropped: 3 becomes 2, while 0 or
        // null becomes 0.
        val count = (syntax.state.pendingCount?.takeIf { it != 0 }?.minus(1)) ?: 0
        syntax.reduce {
            state.copy(
                pendingList = newList,
                pendingCount = count
            )
        }
    }
}
