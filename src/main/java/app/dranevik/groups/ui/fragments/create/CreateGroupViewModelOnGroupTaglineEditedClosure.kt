/*
 * Writes the edited tagline into groupTagline of the create-group state through an Orbit reduce
 * when invoked.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnGroupTaglineEditedClosure(private val text: String) :
    suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        // Each call overwrites the previous tagline, so the last edit wins.
        syntax.reduce { state.copy(groupTagline = text) }
    }
}
