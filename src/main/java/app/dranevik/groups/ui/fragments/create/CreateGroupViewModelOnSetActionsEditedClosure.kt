/*
 * Runs as an Orbit intent body that stores the captured isEnabled value in the create-group
 * state's enableMenu flag.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnSetActionsEditedClosure(
    private val isEnabled: Boolean
) : suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        syntax.reduce {
            // copy replaces only enableMenu, so every other state field keeps its current value.
            state.copy(
                enableMenu = isEnabled
            )
        }
    }
}
