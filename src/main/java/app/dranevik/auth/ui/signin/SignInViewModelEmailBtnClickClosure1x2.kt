/*
 * Opens the email screen with linkedAccountId read from the Orbit state when the block runs, so it
 * sees every earlier reduce.
 */
package app.dranevik.auth.ui.signin

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SignInViewModelEmailBtnClickClosure1x2(
    private val model: SignInViewModel,
    private val syntax: SimpleSyntax<SignInContract.State, SignInContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.router.navigateToEmail(syntax.state.linkedAccountId)
    }
}
