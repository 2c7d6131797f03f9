/*
 * Handles a sign-up click by posting a ShowTermsDialog side effect carrying the linkedAccountId
 * read from the current state; the state itself is left unchanged.
 */
package app.dranevik.auth.ui.email

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class SignInEmailViewModelSignUpClickClosure :
    suspend (SimpleSyntax<EmailContract.State, EmailContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<EmailContract.State, EmailContract.SideEffect>) {
        syntax.postSideEffect(
            EmailContract.SideEffect.ShowTermsDialog(
                linkedAccountId = syntax.state.linkedAccountId
            )
        )
    }
}
