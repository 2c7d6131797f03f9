/*
 * Applies one password edit to screen state as an Orbit reducer. The typed text fully replaces the
 * stored password, which the set-password and login requests later read from state.
 */
package app.dranevik.auth.ui.reset

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Stores the edited password text in the state. */
internal class ResetViewModelPasswordEditedClosure(
    private val text: String
) : suspend (SimpleSyntax<ResetContract.State, ResetContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ResetContract.State, ResetContract.SideEffect>) {
        syntax.reduce { state.copy(password = text) }
    }
}
