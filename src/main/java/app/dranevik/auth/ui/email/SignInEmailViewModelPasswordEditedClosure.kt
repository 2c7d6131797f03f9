package app.dranevik.auth.ui.email

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignInEmailViewModelPasswordEditedClosure(
    private val text: String
) : suspend (SimpleSyntax<EmailContract.State, EmailContract.SideEffect>) -> Unit {
    /**
     * Stores the raw text and its validity together; "abcdef" (6 chars) is valid, "abcde" is not.
     */
    override suspend fun invoke(syntax: SimpleSyntax<EmailContract.State, EmailContract.SideEffect>) {
        // A password counts as valid once it is longer than five characters
        val password = syntax.state.passwordUi.copy(password = text,
            isValid =  text.length > 5)

        // Only passwordUi is replaced, so the email field and loading flag are left untouched.
        syntax.reduce { state.copy(passwordUi = password) }
    }
}
