/*
 * Copies the admin toggle onto the current group's showAdmin flag and stores that group in the
 * edit state when run as a suspending Orbit intent block.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelOnShowAdminsEditClosure(
    private val isEnabled: Boolean
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // With no group loaded, nothing is copied and null is written back.
        val group = syntax.state.group?.copy(showAdmin = isEnabled)
        syntax.reduce {
            state.copy(group = group)
        }
    }
}
