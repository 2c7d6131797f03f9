/*
 * Writes the edited description text into the aboutUs field of the create-group state through an
 * Orbit reduce when invoked.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnGroupDescriptionEditedClosure(private val text: String) :
    suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        // The text is stored as given, with no trimming or length check, so blank or empty input
        // is kept as is.
        syntax.reduce { state.copy(aboutUs = text) }
    }
}
