/*
 * Stores the given code in sign-up state through one Orbit reduce, replacing any previous value;
 * the string is written as passed, without checks.
 */
package app.dranevik.auth.ui.signup

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignUpViewModelCodePickedClosure(
    private val code: String,
) : suspend (SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) {
        syntax.reduce { state.copy(code = code) }
    }
}
