/*
 * Handles a password edit as an Orbit intent block. It copies the current password field with the
 * new text and derives a length-validity flag and a confirm-match flag. It then reduces state
 * through SignUpViewModelPasswordEditClosure1x1.
 */
package app.dranevik.auth.ui.signup

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class SignUpViewModelPasswordEditClosure(
    private val text: String
) : suspend (SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) {
        val password = syntax.state.password.copy(
            password = text
        )

        // Valid means at least six characters, so "abc12" (five) gives false and "abc123" gives
        // true.
        val isValid = password.password.length > 5
        // Compares against the confirmPassword already in state, so editing the first field alone
        // can turn a match off.
        val isMatch = password.password == password.confirmPassword

        // The password itself is never written to the log.
        Timber.tag("SKYL-741").d("passwordEdit()")
        syntax.reduce(SignUpViewModelPasswordEditClosure1x1(password, isValid, isMatch))
    }
}
