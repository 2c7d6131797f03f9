/*
 * Orbit intent body for an edited group title: it runs a reducer built from the new text, then
 * recomputes canCreate from the resulting state.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnGroupTitleEditedClosure(private val text: String,
                             private val viewModel: CreateGroupViewModel) :
        suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        // Runs first so that the canCreate check below reads photo and group code from the state
        // this reducer produced.
        syntax.reduce(CreateGroupViewModelOnGroupTitleEditedClosure1x1(text))
        // True only when title, photo and group code are all present and valid
        syntax.reduce { state.copy(canCreate = text != "" && state.photo.photoUrl != "" && viewModel.groupCodeValid(state.groupCode)) }
    }

}
