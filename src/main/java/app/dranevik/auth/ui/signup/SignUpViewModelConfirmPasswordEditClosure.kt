/*
 * Stores the confirm-password text and recomputes whether it matches the password, then writes
 * both in one reduce.
 */
package app.dranevik.auth.ui.signup

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class SignUpViewModelConfirmPasswordEditClosure(
    private val text: String,
) : suspend (SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<SignUpContract.State, SignUpContract.SideEffect>) {
        // The entered text is left out of the log message.
        Timber.tag("SKYL-741").d("confirmPasswordEdit(text = <hidden>)")
        val password = syntax.state.password.copy(confirmPassword = text)
        // Plain string equality: password "abc" with confirmation "abc" gives true, and with "ab"
        // gives false.
        val isMatch = password.password == password.confirmPassword
        syntax.reduce {
            state.copy(password = password.copy(isMatch = isMatch))
        }
    }
}
