/*
 * Turns each remaining-seconds value into the state's time text, then suspends for one second
 * before it returns.
 */
package app.dranevik.auth.ui.otp

import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class VerificationCodeViewModelTimerOptionClosure1x1x2(
        private val syntax: SimpleSyntax<OtpContract.State, OtpContract.SideEffect>,
) : suspend (Int) -> Unit {
    override suspend fun invoke(secondsRemaining: Int) {
        // Shows the remaining seconds as "0:ss", then waits one second
        val timeStr = "${
            if (secondsRemaining < 10)
            "0:0"
            else
                "0:"
        }$secondsRemaining"
        // Minutes are always written as 0, so the text fits values from 0 to 59. For example, 7
        // becomes "0:07" and 42 becomes "0:42".
        syntax.reduce {
            state.copy(time = timeStr)
        }
        delay(1000L)
    }
}
