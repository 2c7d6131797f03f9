/*
 * Removes the captured member from the pending list and lowers the total count, both in a single
 * reduce.
 */
package app.dranevik.groups.ui.fragments.pending_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GroupPendingRequestViewModelRemovePendingMemberClosure(private val memberId: Long) : suspend (SimpleSyntax<GroupPendingRequestContract.State, GroupPendingRequestContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<GroupPendingRequestContract.State, GroupPendingRequestContract.SideEffect>){
        syntax.reduce {
            // A null total counts as 0, so it becomes -1. The total drops by one even when no
            // entry matched: 5 becomes 4 either way.
            state.copy(
                    pendingList = state.pendingList.filter { it.memberId != memberId }.toMutableList(),
                    totalMembers = (state.totalMembers ?: 0) - 1
            )
        }
    }
}
