/*
 * Turns the private toggle into the group's type string and writes the changed group back into the
 * edit state when run as a suspending Orbit intent block.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelOnPrivateEditClosure(
    private val isEnabled: Boolean
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // true gives "private", false gives "public"; a null group stays null.
        val group = syntax.state.group?.copy(groupType = if (isEnabled) "private" else "public")
        syntax.reduce(EditGroupViewModelOnPrivateEditClosure1x1(group))
    }
}
