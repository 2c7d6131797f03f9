/*
 * Runs as an Orbit intent body that puts the captured text into the create-group state's
 * subCategory field.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnSubcategorySelectedClosure(
    private val text: String?
) : suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        syntax.reduce {
            // A null text is stored as null, clearing any earlier subCategory.
            state.copy(
                subCategory = text
            )
        }
    }
}
