/*
 * Runs the phone-button action of the sign-in screen. It reads the linked account id from the
 * current Orbit state and asks the model's router to open the phone step.
 */
package app.dranevik.auth.ui.signin

import app.dranevik.auth.ui.signin.SignInContract.SideEffect
import app.dranevik.auth.ui.signin.SignInContract.State
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SignInViewModelPhoneBtnClickClosure1x1(
    private val model: SignInViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val linkedAccountId = syntax.state.linkedAccountId
        model.router.navigateToPhone(linkedAccountId)
    }
}
