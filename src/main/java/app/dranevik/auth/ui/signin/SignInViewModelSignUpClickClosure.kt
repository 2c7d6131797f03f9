/*
 * Handles the sign-up click by posting a ShowTermsDialog side effect that carries the current
 * linked account id. It changes no state and does not navigate.
 */
package app.dranevik.auth.ui.signin

import app.dranevik.auth.ui.signin.SignInContract.SideEffect
import app.dranevik.auth.ui.signin.SignInContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class SignInViewModelSignUpClickClosure : suspend (SimpleSyntax<State, SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        val dialog = SideEffect.ShowTermsDialog(syntax.state.linkedAccountId)
        syntax.postSideEffect(dialog)
    }
}
