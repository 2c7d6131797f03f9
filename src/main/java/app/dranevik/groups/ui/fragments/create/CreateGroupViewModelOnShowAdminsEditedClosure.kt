/*
 * Runs as an Orbit intent body that writes the captured showAdmins value into the create-group
 * state's showAdmin field.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnShowAdminsEditedClosure(
    private val showAdmins: Boolean
) : suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        syntax.reduce {
            // Only showAdmin changes; copy carries every other state field over unchanged.
            state.copy(
                showAdmin = showAdmins
            )
        }
    }
}
