/*
 * Orbit intent step that stores the given text as the phone of the state's group.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelOnGroupPhoneEditClosure(
    private val text: String
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // With no group loaded, model is null and group stays null.
        val model = syntax.state.group?.copy(
            phone = text,
        )
        syntax.reduce { state.copy(group = model) }
    }
}
