/*
 * Removes one group from the invites screen state with a single reduce. It filters groupsList by
 * groupId and writes the remaining groups back.
 */
package app.dranevik.groups.ui.fragments.invites

import app.dranevik.feature.groups.model.GroupModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GroupInvitesViewModelRemoveGroupClosure(private val group: GroupModel) :
    suspend (SimpleSyntax<GroupInvitesContract.State, GroupInvitesContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<GroupInvitesContract.State, GroupInvitesContract.SideEffect>) {
        syntax.reduce {
            val list = mutableListOf<GroupModel>()
            list.addAll(
                state.groupsList.filter {
                    // Every entry with the given groupId is dropped, so duplicates are removed
                    // too. If nothing matches, an unchanged copy is written back.
                    it.groupId != group.groupId
                }
            )
            // The copy is positional: false fills the first constructor field and the filtered
            // list fills the second.
            state.copy(false, list)
        }
    }
}
