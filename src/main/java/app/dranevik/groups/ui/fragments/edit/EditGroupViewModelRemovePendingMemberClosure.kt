/*
 * Filters the pending list down to entries whose member id differs from the given one and reduces
 * it into state.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.GroupMemberModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelRemovePendingMemberClosure(
    private val memberId: Long,
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        val newList = arrayListOf<GroupMemberModel>()
        // For example, ids [3, 5, 3] minus 3 leave [5]. A null pending list becomes an empty list,
        // not null.
        syntax.state.pendingList?.let { list ->
            newList += list.filter { it.memberId != memberId }
        }
        syntax.reduce {
            state.copy(
                pendingList = newList
            )
        }
    }
}
