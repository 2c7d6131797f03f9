/*
 * Orbit intent step that stores the given text as the aboutUs field of the state's group.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelOnGroupAboutEditClosure(
    private val text: String
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // With no group in state, model is null, so group stays null.
        val model = syntax.state.group?.copy(
            aboutUs = text
        )
        syntax.reduce { state.copy(group = model) }
    }
}
