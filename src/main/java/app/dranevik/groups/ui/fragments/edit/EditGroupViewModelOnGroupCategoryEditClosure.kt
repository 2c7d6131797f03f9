/*
 * Orbit intent step that stores the given text as the category of the state's group.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelOnGroupCategoryEditClosure(
    private val text: String
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // If the state holds no group, model is null and group remains null.
        val model = syntax.state.group?.copy(
            category = text,
        )
        syntax.reduce { state.copy(group = model) }
    }
}
