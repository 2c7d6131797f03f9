/*
 * Routes one phone-screen intent when it runs as a coroutine body; any intent other than the two
 * checked below falls through with no effect.
 */
package app.dranevik.auth.ui.phone

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Dispatches a [PhoneContract.Intent] to the matching handling.
 */
internal class SignInPhoneViewModelDispatchClosure1x1(
    private val intent: PhoneContract.Intent,
    private val syntax: SimpleSyntax<PhoneContract.State, PhoneContract.SideEffect>,
    private val model: SignInPhoneViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A click on the code field changes no state; it only asks the UI, through a side effect,
        // to open the dial-code dialog.
        if (intent == PhoneContract.Intent.PhoneCodeClick) {
            syntax.postSideEffect(PhoneContract.SideEffect.ShowDialCodeDialog)
        } else if (intent is PhoneContract.Intent.CodePicked) {
            model.codePicked(intent.code)
        }
    }
}
