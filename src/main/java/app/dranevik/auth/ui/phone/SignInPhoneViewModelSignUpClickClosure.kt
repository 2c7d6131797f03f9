/*
 * Suspending Orbit intent body that posts a ShowTermsDialog side effect carrying the state's
 * linkedAccountId.
 */
package app.dranevik.auth.ui.phone

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SignInPhoneViewModelSignUpClickClosure :
    suspend (SimpleSyntax<PhoneContract.State, PhoneContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<PhoneContract.State, PhoneContract.SideEffect>) {
        // The id is read when the closure runs, so it reflects the latest reduced state.
        PhoneContract.SideEffect.ShowTermsDialog(syntax.state.linkedAccountId).let {
            syntax.postSideEffect(it)
        }
    }
}
