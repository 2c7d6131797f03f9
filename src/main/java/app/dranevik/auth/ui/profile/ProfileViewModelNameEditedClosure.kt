/*
 * Runs as an Orbit intent body that takes the edited name text, builds a reducer from it with
 * ProfileViewModelNameEditedClosure1x1, and applies that reducer to state.
 */
package app.dranevik.auth.ui.profile

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelNameEditedClosure(
    private val text: String
) : suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
        syntax.reduce(ProfileViewModelNameEditedClosure1x1(text))
    }
}
