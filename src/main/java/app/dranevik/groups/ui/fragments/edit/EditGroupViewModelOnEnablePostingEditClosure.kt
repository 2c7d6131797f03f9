/*
 * Reducer step that sets the group's posting flag to the given value and stores the updated group
 * in state.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelOnEnablePostingEditClosure(
    private val isEnabled: Boolean
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // A null group stays null; the flag change is then dropped.
        val newGroup = syntax.state.group?.copy(enablePosting = isEnabled)
        syntax.reduce {
            state.copy(group = newGroup)
        }
    }
}
