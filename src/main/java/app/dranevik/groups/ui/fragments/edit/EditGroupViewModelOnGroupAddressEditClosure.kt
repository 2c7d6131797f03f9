/*
 * Orbit intent step that stores the given text as the address of the state's group.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelOnGroupAddressEditClosure(
    private val text: String
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // A null group gives a null model, so reduce leaves group unset.
        val model = syntax.state.group?.copy(
            address = text,
        )
        syntax.reduce { state.copy(group = model) }
    }
}
