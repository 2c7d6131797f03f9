/*
 * Reducer step that sets the group's leaderboards flag to the given value and stores the updated
 * group in state.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelOnEnableLeaderboardsEditClosure(
    private val isEnabled: Boolean
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // The copy is built from the state read here, before reduce, and replaces the group
        // wholesale.
        val newGroup = syntax.state.group?.copy(enableLeaderBoards = isEnabled)
        syntax.reduce {
            state.copy(group = newGroup)
        }
    }
}
