/*
 * Runs as an Orbit intent body that replaces the create-group state's photo with a new default
 * PhotoUi, dropping the chosen profile image.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.feature.auth.model.PhotoUi

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelRemoveProfileImageClosure :
    suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        syntax.reduce {
            // All other state fields are copied unchanged.
            state.copy(
                photo = PhotoUi()
            )
        }
    }
}
