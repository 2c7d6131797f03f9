package app.dranevik.auth.ui.otp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Counts the resend timer down a second at a time with resend disabled, then enables resend again
 * and clears the time.
 */
class VerificationCodeViewModelTimerOptionClosure1x1(
    private val syntax: SimpleSyntax<OtpContract.State, OtpContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (TIMER_SECONDS downTo 1).asFlow()
            .onStart(VerificationCodeViewModelTimerOptionClosure1x1x1(syntax))
            .collect(VerificationCodeViewModelTimerOptionClosure1x1x2(syntax))
        syntax.reduce { state.copy(isResendEnabled = true, time = "") }
    }

    private companion object {
        const val TIMER_SECONDS = 59
    }
}
