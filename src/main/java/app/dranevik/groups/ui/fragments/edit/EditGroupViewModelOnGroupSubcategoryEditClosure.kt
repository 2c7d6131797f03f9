/*
 * Copies the state's current group with the new subcategory and passes that copy to a reducer
 * object, which runs when reduce is called.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Intent body that puts [text] into the subcategory of the edited group.
 */
internal class EditGroupViewModelOnGroupSubcategoryEditClosure(
    private val text: String?
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // With no group in state the safe call yields null, and a null text clears the
        // subcategory.
        val model = syntax.state.group?.copy(subCategory = text)
        syntax.reduce(EditGroupViewModelOnGroupSubcategoryEditClosure1x1(model))
    }
}
