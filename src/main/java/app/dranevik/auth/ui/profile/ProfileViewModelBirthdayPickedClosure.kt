/*
 * Orbit intent step that saves the picked birthday text into the profile state.
 */
package app.dranevik.auth.ui.profile

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelBirthdayPickedClosure(
    private val text: String
) : suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
        // The text is stored as given, with no date parsing; other fields keep their values.
        syntax.reduce { state.copy(birthday = text) }
    }
}
