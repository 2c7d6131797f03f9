/*
 * Orbit intent step that stores the given text as the groupCode of the state's group.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelOnGroupCodeEditClosure(
    private val text: String
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // A missing group yields a null model, so no group is created.
        val model = syntax.state.group?.copy(
            groupCode = text,
        )
        syntax.reduce { state.copy(group = model) }
    }
}
