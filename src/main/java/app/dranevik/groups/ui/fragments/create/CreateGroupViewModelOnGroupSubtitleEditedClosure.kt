/*
 * Writes the edited subtitle into groupSubTitle of the create-group state through an Orbit reduce
 * when invoked.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnGroupSubtitleEditedClosure(private val text: String) :
    suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        // The text is copied in unchanged, and no trimming or validation happens here.
        syntax.reduce { state.copy(groupSubTitle = text) }
    }
}
