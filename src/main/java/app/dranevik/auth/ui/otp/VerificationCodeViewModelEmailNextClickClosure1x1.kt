/*
 * Verifies an email OTP inside a coroutine. It gets the verify use case from the view model's
 * verifyEmailUseCase provider and calls it with the current email, otp and otpHash. A failure
 * posts a ServerError side effect with the exception message. A success sends the router to
 * profile setup.
 */
package app.dranevik.auth.ui.otp

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class VerificationCodeViewModelEmailNextClickClosure1x1(
        private val model: VerificationCodeViewModel,
        private val syntax: SimpleSyntax<OtpContract.State, OtpContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = model.verifyEmailUseCase.get()(
                syntax.state.email,
                syntax.state.otp,
                syntax.state.otpHash,
        )) {
            is Try.Failure ->
                syntax.postSideEffect(OtpContract.SideEffect.ServerError(result.exception.message))
            is Try.Success -> model.router.navigateToProfileSetup(syntax.state.linkedAccountId)
        }
    }
}
