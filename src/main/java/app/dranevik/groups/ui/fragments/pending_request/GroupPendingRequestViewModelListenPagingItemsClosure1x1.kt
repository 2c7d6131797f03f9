/*
 * Folds each pager state emission into the screen state with one Orbit reduce. The pager's total
 * count, end flag and loading flag are copied across as they are.
 */
package app.dranevik.groups.ui.fragments.pending_request

import app.dranevik.core.Pager
import app.dranevik.feature.groups.model.GroupMemberModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GroupPendingRequestViewModelListenPagingItemsClosure1x1(private val syntax: SimpleSyntax<GroupPendingRequestContract.State, GroupPendingRequestContract.SideEffect>) : suspend (Pager.State<GroupMemberModel>) -> Unit {
    override suspend fun invoke(newState: Pager.State<GroupMemberModel>){
        syntax.reduce {
            state.copy(
                pendingList = when {
                    // While a page is loading or after an error, the list already held is kept. A
                    // first page replaces the list, and any later page is appended to it: for
                    // example, 20 held plus 20 new gives 40.
                    newState.isLoading -> state.pendingList
                    newState.throwable != null -> state.pendingList
                    newState.firstPage -> newState.items
                    else -> state.pendingList + newState.items
                },
                totalMembers = newState.totalCount,
                endReached = newState.endReached,
                isLoading = newState.isLoading
            )
        }
    }
}
