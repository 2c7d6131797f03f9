/*
 * Folds each Pager.State emission into the screen state in one reduce call. The total count,
 * end-reached flag and loading flag are copied straight across, while the member list is either
 * kept, replaced or extended.
 */
package app.dranevik.groups.ui.fragments.members

import app.dranevik.core.Pager
import app.dranevik.feature.groups.model.GroupMemberModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun GroupMembersViewModel.collectPagingState(
    newState: Pager.State<GroupMemberModel>,
    syntax: SimpleSyntax<GroupMembersContract.State, GroupMembersContract.SideEffect>
) {
    syntax.reduce {
        state.copy(
            totalMembers = newState.totalCount,
            // The current list is kept while loading or after an error
            membersList = when {
                newState.isLoading -> state.membersList
                newState.throwable != null -> state.membersList
                // A first page replaces the list, and any later page is appended: for example, 20
                // shown plus 20 new items gives 40.
                newState.firstPage -> newState.items
                else -> state.membersList + newState.items
            },
            endReached = newState.endReached,
            isLoading = newState.isLoading
        )
    }
}
